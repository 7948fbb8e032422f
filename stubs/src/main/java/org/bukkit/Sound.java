// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit;

public enum Sound {
    BLOCK_CHEST_OPEN, ENTITY_ARROW_SHOOT, ENTITY_CREEPER_HURT, ENTITY_ENDERDRAGON_AMBIENT, ENTITY_GHAST_HURT,
    ENTITY_PLAYER_HURT, ENTITY_PLAYER_LEVELUP, ENTITY_SKELETON_HORSE_HURT, ENTITY_ZOMBIE_AMBIENT,
    ENTITY_ZOMBIE_ATTACK_DOOR_WOOD, MUSIC_GAME
}
