/*
 * Settles one village in a level keyed by Level.f_46428_ and one in a level with a fresh key. The
 * first must yield exactly one trader per kind, in enum order, each at y 64 with one offer, and
 * the second must yield none.
 */
package com.example.rohcurrency.event;

import com.example.rohcurrency.RohCurrency;
import com.example.rohcurrency.world.entity.EtherTraderEntity;
import com.example.rohcurrency.world.trade.TraderKind;

import java.util.List;

import example.ExampleServer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class EtherTraderVillageSpawnerTest {
    @Test
    public void settlesOneTraderOfEachKindInOverworldVillagesOnly() {
        new RohCurrency();
        // The chunk loads twice, so a second trader of a kind would show here.
        List<EtherTraderEntity> traders = ExampleServer.settle(new ServerLevel(Level.f_46428_));
        assertEquals(TraderKind.values().length, traders.size());
        for (int i = 0; i < traders.size(); i++) {
            EtherTraderEntity trader = traders.get(i);
            // Order matters: the i-th trader returned must carry the i-th kind.
            assertEquals(TraderKind.values()[i], trader.getTraderKind());
            assertEquals(64, trader.m_20183_().m_123342_());
            assertEquals(1, trader.m_6616_().size());
        }
        // A fresh ResourceKey equals only itself.
        assertTrue(ExampleServer.settle(new ServerLevel(new ResourceKey<>())).isEmpty());
    }
}
