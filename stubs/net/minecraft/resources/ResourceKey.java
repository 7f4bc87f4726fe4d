// Stand-in for Minecraft: a key is equal only to itself.
package net.minecraft.resources;

public final class ResourceKey<T> {
}
