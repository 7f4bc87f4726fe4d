// Stand-in for Minecraft: one flat village, solid below y 64, all loaded and in range of every query.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final ResourceKey<Level> dimension;
    private final PoiManager poi = new PoiManager();
    private final RandomSource random = new RandomSource();
    private final List<AbstractVillager> entities = new ArrayList<>();

    public ServerLevel(ResourceKey<Level> dimension) {
        this.dimension = dimension;
    }

    public record BlockState(boolean m_280296_) {
        public boolean m_60795_() {
            return !m_280296_;
        }
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public PoiManager m_8904_() {
        return poi;
    }

    public RandomSource m_213780_() {
        return random;
    }

    public boolean m_46805_(BlockPos pos) {
        return true;
    }

    public boolean m_8802_(BlockPos pos) {
        return true;
    }

    public BlockState m_8055_(BlockPos pos) {
        return new BlockState(pos.m_123342_() < 64);
    }

    /**
     * Always y 64 here, unlike Minecraft's terrain-dependent height.
     */
    public BlockPos m_5452_(Object heightmap, BlockPos pos) {
        return new BlockPos(pos.m_123341_(), 64, pos.m_123343_());
    }

    public boolean m_45786_(AbstractVillager entity) {
        return true;
    }

    public boolean m_7967_(AbstractVillager entity) {
        return entities.add(entity);
    }

    public <T> List<T> m_45976_(Class<T> type, Object box) {
        return m_6443_(type, box, t -> true);
    }

    /**
     * Ignores the box and returns every added entity of the type that passes the filter, whereas
     * Minecraft returns only entities in the box.
     */
    public <T> List<T> m_6443_(Class<T> type, Object box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(filter).toList();
    }
}
