/*
 * Spawns one trader of each TraderKind near village bells when overworld chunks load on the
 * server. onChunkLoad collects the bell points of interest whose blocks lie inside the loaded
 * chunk and hands each to trySpawnAtBell. That method checks the village, then uses the per-world
 * EtherTraderVillageSavedData, keyed by the bell position, to record which kinds exist. It places
 * missing kinds at positions from findSpawnPosNearBell. A kind is recorded only after it is found
 * nearby or its spawn succeeds, so failed kinds are retried on later chunk loads.
 */
package com.example.rohcurrency.event;

import com.example.rohcurrency.init.ModEntities;
import com.example.rohcurrency.world.EtherTraderVillageSavedData;
import com.example.rohcurrency.world.entity.EtherTraderEntity;
import com.example.rohcurrency.world.trade.TraderKind;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "rohcurrency")
public final class EtherTraderVillageSpawner {
    private EtherTraderVillageSpawner() {}

    // Scan radius for preloading POI around chunk center
    private static final int BELL_QUERY_RADIUS = 48;
    // Radius for considering an "existing trader" within the village
    private static final int EXISTING_CHECK_RADIUS = 48;
    // Candidate sampling
    private static final int SPAWN_TRIES = 24;
    // Home & restrict
    private static final int RESTRICT_RADIUS = 18;
    // Village validation
    private static final int VILLAGE_VALID_RADIUS = 64;
    private static final long MIN_BEDS = 1L;
    private static final int MIN_VILLAGERS = 1;

    // Deterministic base offsets by kind order
    private static final int[][] BASE_OFFSETS = {
            {7, 0}, {0, 7}, {-7, 0}, {0, -7}, {7, 7}
    };

    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load e) {
        if (!(e.getLevel() instanceof ServerLevel level)) return;
        if (!(level.m_46472_() == Level.f_46428_)) return;

        ChunkAccess chunk = e.getChunk();
        ChunkPos cp = chunk.m_7697_();
        int minX = cp.m_45604_();
        int minZ = cp.m_45605_();
        // Inclusive bounds: minX through minX + 15 covers the chunk's 16 columns.
        int maxX = minX + 15;
        int maxZ = minZ + 15;
        BlockPos center = new BlockPos(minX + 8, 0, minZ + 8);

        // Only consider bells physically inside this chunk
        PoiManager poi = level.m_8904_();
        // Ensure the POI index is ready around this chunk
        poi.m_27056_(level, center, BELL_QUERY_RADIUS);
        // The same bell can appear in more than one record, so its long key is used to keep each
        // position once.
        Set<Long> seen = new HashSet<>();
        List<BlockPos> bellsInChunk = new ArrayList<>();
        poi.m_27181_(h -> h.m_203565_(PoiTypes.f_218061_), center, BELL_QUERY_RADIUS, PoiManager.Occupancy.ANY)
                .forEach(rec -> {
                    BlockPos p = rec.m_27257_();
                    // Keeping only bells inside this chunk means a bell is handled once, when its
                    // own chunk loads, not each time a neighbour loads.
                    if (p.m_123341_() < minX || p.m_123341_() > maxX) return;
                    if (p.m_123343_() < minZ || p.m_123343_() > maxZ) return;
                    long key = p.m_121878_();
                    if (seen.add(key)) bellsInChunk.add(p.m_7949_());
                });
        if (bellsInChunk.isEmpty()) return;

        for (BlockPos bellPos : bellsInChunk) {
            trySpawnAtBell(level, bellPos);
        }
    }

    private static void trySpawnAtBell(ServerLevel level, BlockPos bellPos) {
        if (!isValidVillage(level, bellPos)) return;

        // The village is identified by the bell's long key, so two bells in one settlement count
        // as separate villages with their own spawn records.
        final long villageId = bellPos.m_121878_();
        EtherTraderVillageSavedData data = EtherTraderVillageSavedData.get(level);

        // Up-front check: mark the kinds of traders already near the bell as spawned
        List<EtherTraderEntity> existing = level.m_45976_(EtherTraderEntity.class, new AABB(bellPos).m_82400_(EXISTING_CHECK_RADIUS));
        if (!existing.isEmpty()) {
            for (EtherTraderEntity t : existing) {
                data.markKindSpawned(villageId, t.getTraderKind());
            }
        }

        if (data.allKindsSpawned(villageId)) {
            // Every kind already spawned for this village
            return;
        }

        RandomSource r = level.m_213780_();

        // Try spawn each missing trader type
        for (TraderKind kind : TraderKind.values()) {
            if (data.isKindSpawned(villageId, kind)) continue;

            // Per-kind de-dup vs world
            boolean existsKind = !level.m_6443_(EtherTraderEntity.class, new AABB(bellPos).m_82400_(EXISTING_CHECK_RADIUS),
                    t -> t.getTraderKind() == kind).isEmpty();
            if (existsKind) {
                data.markKindSpawned(villageId, kind);
                continue;
            }

            BlockPos spawnPos = findSpawnPosNearBell(level, bellPos, kind, r);
            // With no usable spot the kind stays unrecorded and is tried again on a later load of
            // this chunk.
            if (spawnPos == null) continue;

            EtherTraderEntity trader = createTraderForKind(kind, level);
            if (trader == null) continue;

            // The kind is set, and the trader positioned and tied to the bell with a radius of 18,
            // before its offers are fixed and before it joins the world.
            trader.setTraderKind(kind);
            trader.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, r.m_188501_() * 360f, 0f);
            trader.m_21530_();

            trader.m_21446_(bellPos, RESTRICT_RADIUS);
            trader.ensureFixedOffers(level);

            // The kind is recorded only when the entity is actually added; if adding fails, a
            // later chunk load tries again.
            if (level.m_45786_(trader)) {
                level.m_7967_(trader);
                data.markKindSpawned(villageId, kind);
            }
        }
    }

    private static boolean isValidVillage(ServerLevel level, BlockPos bellPos) {
        // The position check comes first; if it fails, no point-of-interest or entity query runs.
        if (!level.m_8802_(bellPos)) return false;

        PoiManager poi = level.m_8904_();
        // Beds
        poi.m_27056_(level, bellPos, VILLAGE_VALID_RADIUS);
        long beds = poi.m_27121_(h -> h.m_203565_(PoiTypes.f_218060_), bellPos, VILLAGE_VALID_RADIUS, PoiManager.Occupancy.ANY);
        if (beds < MIN_BEDS) return false;

        // Villagers nearby
        int villagerCount = level.m_45976_(Villager.class, new AABB(bellPos).m_82400_(VILLAGE_VALID_RADIUS)).size();
        if (villagerCount < MIN_VILLAGERS) return false;

        return true;
    }

    private static EtherTraderEntity createTraderForKind(TraderKind kind, ServerLevel level) {
        // A null kind and any enum value not listed in the switch both produce a blacksmith
        // trader.
        if (kind == null) return ModEntities.BLACKSMITH_TRADER.get().m_20615_(level);
        return switch (kind) {
            case CHEF -> ModEntities.CHEF_TRADER.get().m_20615_(level);
            case ALCHEMIST -> ModEntities.ALCHEMIST_TRADER.get().m_20615_(level);
            case HERBALIST -> ModEntities.HERBALIST_TRADER.get().m_20615_(level);
            case BLACKSMITH -> ModEntities.BLACKSMITH_TRADER.get().m_20615_(level);
            case SPAWN_EGG -> ModEntities.SPAWN_EGG_TRADER.get().m_20615_(level);
            default -> ModEntities.BLACKSMITH_TRADER.get().m_20615_(level);
        };
    }

    private static BlockPos findSpawnPosNearBell(ServerLevel level, BlockPos bell, TraderKind kind, RandomSource r) {
        // Example: ordinal 1 uses {0, 7}; ordinal 6 is clamped to index 4, {7, 7}.
        int[] base = BASE_OFFSETS[Math.min(kind.ordinal(), BASE_OFFSETS.length - 1)];
        // Prefer deterministic base offset with small jitter
        for (int i = 0; i < SPAWN_TRIES; i++) {
            int jitterX = Mth.m_216271_(r, -2, 2);
            int jitterZ = Mth.m_216271_(r, -2, 2);
            int dx = base[0] + jitterX;
            int dz = base[1] + jitterZ;
            // A zero offset would put the candidate at the bell's own column, so that draw is
            // skipped.
            if (dx == 0 && dz == 0) continue;
            BlockPos cand = bell.m_7918_(dx, 0, dz);
            if (!level.m_46805_(cand)) continue;
            // The candidate is moved to the heightmap top, so the trader stands on the highest
            // motion-blocking block, leaves not counted, rather than at the bell's height.
            BlockPos top = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, cand);
            if (!level.m_46805_(top)) continue;
            if (!level.m_8055_(top).m_60795_()) continue;
            if (!level.m_8055_(top.m_7495_()).m_280296_()) continue;
            return top;
        }
        // Fallback: random around bell
        for (int i = 0; i < SPAWN_TRIES; i++) {
            int dx = Mth.m_216271_(r, -8, 8);
            int dz = Mth.m_216271_(r, -8, 8);
            if (dx == 0 && dz == 0) continue;
            BlockPos cand = bell.m_7918_(dx, 0, dz);
            if (!level.m_46805_(cand)) continue;
            BlockPos top = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, cand);
            if (!level.m_46805_(top)) continue;
            if (!level.m_8055_(top).m_60795_()) continue;
            if (!level.m_8055_(top.m_7495_()).m_280296_()) continue;
            return top;
        }
        // Both loops failed, 48 tries in all; the caller then skips this kind for now.
        return null;
    }
}
