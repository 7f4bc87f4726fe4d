// Stand-in for Minecraft.
package net.minecraft.world.entity.npc;

public class Villager extends AbstractVillager {
    /**
     * Takes any objects, even null, where Minecraft's constructor takes an EntityType and a Level.
     */
    public Villager(Object type, Object level) {
        super(type, level);
    }
}
