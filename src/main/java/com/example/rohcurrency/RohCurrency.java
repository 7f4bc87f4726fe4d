package com.example.rohcurrency;

import com.example.rohcurrency.init.ModEntities;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("rohcurrency")
public final class RohCurrency {
    public RohCurrency() {
        // The trader types are made when the host fires the mod event bus.
        ModEntities.ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
