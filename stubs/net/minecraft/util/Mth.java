// Stand-in for Minecraft.
package net.minecraft.util;

public final class Mth {
    private Mth() {}

    /**
     * Unlike Minecraft, which returns min when min is not below max, this stub throws for min
     * above max.
     */
    public static int m_216271_(RandomSource random, int min, int max) {
        return min + random.nextInt(max - min + 1);
    }
}
