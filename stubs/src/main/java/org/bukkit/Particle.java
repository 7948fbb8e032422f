// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit;

/** The particles of the 1.12 API that KitPvP and EffectLib name; no SQUID_INK, so EffectLib takes its 1.12 display. */
public enum Particle {
    BLOCK_CRACK, BLOCK_DUST, CLOUD, DRAGON_BREATH, ENCHANTMENT_TABLE, FIREWORKS_SPARK, FLAME, ITEM_CRACK, REDSTONE,
    SMOKE_LARGE, SMOKE_NORMAL, SPELL_MOB, SPELL_MOB_AMBIENT
}
