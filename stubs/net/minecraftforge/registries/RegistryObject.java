// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    T value;

    // Null until the host registers the entries.
    public T get() {
        return value;
    }
}
