/*
 * Remembers, per server level and village id, which trader kinds have been marked as spawned.
 * Records live only in a weak in-memory map keyed by level, and nothing here writes them out.
 */
package com.example.rohcurrency.world;

import com.example.rohcurrency.world.trade.TraderKind;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerLevel;

public final class EtherTraderVillageSavedData {
    // Kept in memory while the server runs: one record per level.
    private static final Map<ServerLevel, EtherTraderVillageSavedData> BY_LEVEL = new WeakHashMap<>();

    // Village id (the bell's packed position) to the kinds spawned there
    private final Map<Long, Set<TraderKind>> spawnedKinds = new HashMap<>();

    public static EtherTraderVillageSavedData get(ServerLevel level) {
        return BY_LEVEL.computeIfAbsent(level, l -> new EtherTraderVillageSavedData());
    }

    public void markKindSpawned(long villageId, TraderKind kind) {
        spawnedKinds.computeIfAbsent(villageId, id -> EnumSet.noneOf(TraderKind.class)).add(kind);
    }

    public boolean isKindSpawned(long villageId, TraderKind kind) {
        return spawnedKinds.getOrDefault(villageId, Set.of()).contains(kind);
    }

    public boolean allKindsSpawned(long villageId) {
        // There are five kinds, so this is true only once all five are marked. Marking a kind
        // again adds nothing to the EnumSet, and an unknown village gives size 0.
        return spawnedKinds.getOrDefault(villageId, Set.of()).size() == TraderKind.values().length;
    }
}
