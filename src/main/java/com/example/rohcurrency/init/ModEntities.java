/*
 * Declares one entity type per trader kind in a deferred register for the rohcurrency namespace,
 * each built by a factory that makes an EtherTraderEntity of that kind. The RegistryObject handles
 * exist as soon as the class loads, but the types behind them are created only when the register
 * is given the mod event bus.
 */
package com.example.rohcurrency.init;

import com.example.rohcurrency.world.entity.EtherTraderEntity;
import com.example.rohcurrency.world.trade.TraderKind;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEntities {
    private ModEntities() {}

    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "rohcurrency");

    // A type per kind, so a trader read back from the world keeps its kind.
    public static final RegistryObject<EntityType<EtherTraderEntity>> CHEF_TRADER = trader(TraderKind.CHEF),
            ALCHEMIST_TRADER = trader(TraderKind.ALCHEMIST),
            HERBALIST_TRADER = trader(TraderKind.HERBALIST),
            BLACKSMITH_TRADER = trader(TraderKind.BLACKSMITH),
            SPAWN_EGG_TRADER = trader(TraderKind.SPAWN_EGG);

    private static RegistryObject<EntityType<EtherTraderEntity>> trader(TraderKind kind) {
        // The registry name is the lower-cased enum name plus _trader, so SPAWN_EGG gives
        // spawn_egg_trader.
        String name = kind.name().toLowerCase() + "_trader";
        return ENTITIES.register(name, () -> EntityType.Builder.<EtherTraderEntity>m_20704_(
                (type, level) -> new EtherTraderEntity(type, level, kind), MobCategory.CREATURE).m_20712_(name));
    }
}
