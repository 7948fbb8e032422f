// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit.enchantments;

public final class Enchantment {
    public static final Enchantment DAMAGE_ALL = new Enchantment("DAMAGE_ALL", 5);
    public static final Enchantment DURABILITY = new Enchantment("DURABILITY", 3);
    public static final Enchantment FROST_WALKER = new Enchantment("FROST_WALKER", 2);
    public static final Enchantment KNOCKBACK = new Enchantment("KNOCKBACK", 2);
    public static final Enchantment PROTECTION_EXPLOSIONS = new Enchantment("PROTECTION_EXPLOSIONS", 4);
    public static final Enchantment PROTECTION_FIRE = new Enchantment("PROTECTION_FIRE", 4);

    private final String name;
    private final int maxLevel;

    private Enchantment(String name, int maxLevel) {
        this.name = name;
        this.maxLevel = maxLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    @Override
    public String toString() {
        return name;
    }
}
