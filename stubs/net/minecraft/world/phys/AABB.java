// Stand-in for Minecraft: every box holds the whole level.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record AABB(BlockPos pos) {
    public AABB m_82400_(double amount) {
        return this;
    }
}
