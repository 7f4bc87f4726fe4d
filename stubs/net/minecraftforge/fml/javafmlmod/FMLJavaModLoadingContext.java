// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;

public final class FMLJavaModLoadingContext {
    public static FMLJavaModLoadingContext get() {
        return new FMLJavaModLoadingContext();
    }

    // The bus is only handed on, so any object stands for it.
    public Object getModEventBus() {
        return new Object();
    }
}
