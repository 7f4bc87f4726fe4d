/*
 * Five kinds; each gets its own entity type, and allKindsSpawned counts them.
 */
package com.example.rohcurrency.world.trade;

public enum TraderKind {
    CHEF, ALCHEMIST, HERBALIST, BLACKSMITH, SPAWN_EGG
}
