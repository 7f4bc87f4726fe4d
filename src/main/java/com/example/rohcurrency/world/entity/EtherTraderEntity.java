/*
 * A trading villager whose kind decides what it sells. The entity type's factory passes the kind
 * in, and ensureFixedOffers turns it into one offer on a trader that has none.
 */
package com.example.rohcurrency.world.entity;

import com.example.rohcurrency.world.trade.TraderKind;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;

public class EtherTraderEntity extends AbstractVillager {
    private TraderKind traderKind;

    public EtherTraderEntity(EntityType<EtherTraderEntity> type, Level level, TraderKind kind) {
        super(type, level);
        this.traderKind = kind;
    }

    public TraderKind getTraderKind() {
        return traderKind;
    }

    public void setTraderKind(TraderKind kind) {
        this.traderKind = kind;
    }

    public void ensureFixedOffers(ServerLevel level) {
        // A trader that already trades keeps its offers, so the fixed one is added once.
        if (!m_6616_().isEmpty()) return;
        // The switch covers every enum constant, so a new kind won't compile until it has goods
        // here. A null kind throws NullPointerException at this point.
        String goods = switch (traderKind) {
            case CHEF -> Items.f_42406_;
            case ALCHEMIST -> Items.f_42589_;
            case HERBALIST -> Items.f_42404_;
            case BLACKSMITH -> Items.f_42416_;
            case SPAWN_EGG -> Items.f_42601_;
        };
        // One cost item buys one goods item, with at most 16 uses, 1 experience and a price
        // multiplier of 0.05.
        m_6616_().add(new MerchantOffer(new ItemStack(Items.f_42616_, 1), new ItemStack(goods, 1), 16, 1, 0.05f));
    }
}
