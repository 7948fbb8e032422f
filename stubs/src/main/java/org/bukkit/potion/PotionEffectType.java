// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit.potion;

/**
 * Unlike Bukkit's PotionEffectType, each constant holds only a name, with no id, no getName and no
 * getByName lookup; constants are told apart by identity, and toString gives the bare name.
 */
public final class PotionEffectType {
    public static final PotionEffectType ABSORPTION = new PotionEffectType("ABSORPTION");
    public static final PotionEffectType BLINDNESS = new PotionEffectType("BLINDNESS");
    public static final PotionEffectType CONFUSION = new PotionEffectType("CONFUSION");
    public static final PotionEffectType DAMAGE_RESISTANCE = new PotionEffectType("DAMAGE_RESISTANCE");
    public static final PotionEffectType FAST_DIGGING = new PotionEffectType("FAST_DIGGING");
    public static final PotionEffectType FIRE_RESISTANCE = new PotionEffectType("FIRE_RESISTANCE");
    public static final PotionEffectType GLOWING = new PotionEffectType("GLOWING");
    public static final PotionEffectType HARM = new PotionEffectType("HARM");
    public static final PotionEffectType INCREASE_DAMAGE = new PotionEffectType("INCREASE_DAMAGE");
    public static final PotionEffectType INVISIBILITY = new PotionEffectType("INVISIBILITY");
    public static final PotionEffectType JUMP = new PotionEffectType("JUMP");
    public static final PotionEffectType LEVITATION = new PotionEffectType("LEVITATION");
    public static final PotionEffectType NIGHT_VISION = new PotionEffectType("NIGHT_VISION");
    public static final PotionEffectType POISON = new PotionEffectType("POISON");
    public static final PotionEffectType REGENERATION = new PotionEffectType("REGENERATION");
    public static final PotionEffectType SATURATION = new PotionEffectType("SATURATION");
    public static final PotionEffectType SLOW = new PotionEffectType("SLOW");
    public static final PotionEffectType SLOW_DIGGING = new PotionEffectType("SLOW_DIGGING");
    public static final PotionEffectType SPEED = new PotionEffectType("SPEED");
    public static final PotionEffectType WEAKNESS = new PotionEffectType("WEAKNESS");
    public static final PotionEffectType WITHER = new PotionEffectType("WITHER");

    private final String name;

    private PotionEffectType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
