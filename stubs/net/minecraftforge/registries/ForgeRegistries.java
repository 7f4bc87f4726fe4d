// Stand-in for Forge.
package net.minecraftforge.registries;

public final class ForgeRegistries {
    private ForgeRegistries() {}

    /**
     * A plain string, where in Forge this field is the entity type registry itself.
     */
    public static final String ENTITY_TYPES = "entity_type";
}
