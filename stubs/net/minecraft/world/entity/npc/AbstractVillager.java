// Stand-in for Minecraft: the only entity class, kept at a block position.
package net.minecraft.world.entity.npc;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.trading.MerchantOffer;

public abstract class AbstractVillager {
    private final List<MerchantOffer> offers = new ArrayList<>();
    private BlockPos pos;

    /**
     * Type and level are ignored here; a Minecraft entity keeps both.
     */
    protected AbstractVillager(Object type, Object level) {}

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        pos = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos m_20183_() {
        return pos;
    }

    public void m_21530_() {}

    public void m_21446_(BlockPos pos, int radius) {}

    public List<MerchantOffer> m_6616_() {
        return offers;
    }
}
