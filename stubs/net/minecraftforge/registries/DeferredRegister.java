// Stand-in for Forge: entries are made when the mod event bus is handed in.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public final class DeferredRegister<T> {
    private final List<Runnable> steps = new ArrayList<>();

    public static <T> DeferredRegister<T> create(Object registry, String modid) {
        return new DeferredRegister<>();
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<I> factory) {
        RegistryObject<I> entry = new RegistryObject<>();
        steps.add(() -> entry.value = factory.get());
        return entry;
    }

    public void register(Object modEventBus) {
        steps.forEach(Runnable::run);
    }
}
