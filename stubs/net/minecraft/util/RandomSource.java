// Stand-in for Minecraft.
package net.minecraft.util;

import java.util.Random;

/**
 * A class built on java.util.Random, whereas Minecraft's RandomSource is an interface.
 */
public class RandomSource extends Random {
    public float m_188501_() {
        return nextFloat();
    }
}
