// Stand-in for Minecraft: items by name.
package net.minecraft.world.item;

public final class Items {
    private Items() {}

    /**
     * Strings here; Minecraft's items are Item objects.
     */
    public static final String f_42616_ = "emerald";
    public static final String f_42406_ = "bread";
    public static final String f_42589_ = "potion";
    public static final String f_42404_ = "wheat_seeds";
    public static final String f_42416_ = "iron_ingot";
    public static final String f_42601_ = "villager_spawn_egg";
}
