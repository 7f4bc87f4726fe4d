// Stand-in for Forge.
package net.minecraftforge.event.level;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkAccess;

public class ChunkEvent {
    /**
     * A plain record, not a Forge event subclass, so nothing posts it on a bus.
     */
    public record Load(Level getLevel, ChunkAccess getChunk) {}
}
