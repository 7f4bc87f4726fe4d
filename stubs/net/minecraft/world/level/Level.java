// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;

public abstract class Level {
    /**
     * Unlike Minecraft, this key carries no registry or location name.
     */
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>();
}
