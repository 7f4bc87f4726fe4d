// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.village.poi;

/**
 * An enum whose constants match only themselves, unlike Minecraft's PoiTypes, which holds registry
 * keys.
 */
public enum PoiTypes {
    f_218060_, f_218061_;

    public boolean m_203565_(PoiTypes type) {
        return this == type;
    }
}
