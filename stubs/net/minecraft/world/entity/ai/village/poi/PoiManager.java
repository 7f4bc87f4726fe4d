// Stand-in for Minecraft: every point of interest is in range and loaded.
package net.minecraft.world.entity.ai.village.poi;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;

public class PoiManager {
    private final List<PoiRecord> records = new ArrayList<>();

    public enum Occupancy { ANY }

    public record PoiRecord(BlockPos m_27257_, PoiTypes type) {}

    public void m_217919_(BlockPos pos, PoiTypes type) {
        records.add(new PoiRecord(pos, type));
    }

    public void m_27056_(Object level, BlockPos pos, int radius) {}

    public Stream<PoiRecord> m_27181_(Predicate<PoiTypes> type, BlockPos pos, int radius, Occupancy occupancy) {
        // Ignores position, radius and occupancy; Minecraft searches only within the radius.
        return records.stream().filter(r -> type.test(r.type()));
    }

    public long m_27121_(Predicate<PoiTypes> type, BlockPos pos, int radius, Occupancy occupancy) {
        return m_27181_(type, pos, radius, occupancy).count();
    }
}
