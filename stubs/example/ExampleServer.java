// Plays the host: starts the mod, builds one village and loads the chunk of its bell.
package example;

import com.example.rohcurrency.RohCurrency;
import com.example.rohcurrency.event.EtherTraderVillageSpawner;
import com.example.rohcurrency.world.entity.EtherTraderEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraftforge.event.level.ChunkEvent;

public final class ExampleServer {
    private ExampleServer() {}

    public static void main(String[] args) {
        new RohCurrency();
        for (EtherTraderEntity trader : settle(new ServerLevel(Level.f_46428_))) {
            System.out.println(trader.getTraderKind() + " at " + trader.m_20183_() + " offers " + trader.m_6616_());
        }
    }

    public static List<EtherTraderEntity> settle(ServerLevel level) {
        level.m_8904_().m_217919_(new BlockPos(40, 64, 40), PoiTypes.f_218061_);
        level.m_8904_().m_217919_(new BlockPos(50, 64, 43), PoiTypes.f_218060_);
        Villager villager = new Villager(null, level);
        villager.m_7678_(45, 64, 45, 0f, 0f);
        level.m_7967_(villager);
        // Chunk 2, 2 holds the bell; the second load must add no trader.
        ChunkEvent.Load load = new ChunkEvent.Load(level, new ChunkAccess(new ChunkPos(2, 2)));
        // The handler is called directly here, where Forge would post the load event on its event
        // bus to subscribers.
        EtherTraderVillageSpawner.onChunkLoad(load);
        EtherTraderVillageSpawner.onChunkLoad(load);
        return level.m_45976_(EtherTraderEntity.class, null);
    }
}
