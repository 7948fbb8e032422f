// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit.entity;

public enum EntityType {
    ARROW(Arrow.class), DROPPED_ITEM(Item.class), ENDER_PEARL(EnderPearl.class), ENDERMITE(Endermite.class),
    FIREWORK(Firework.class), PLAYER(Player.class), PRIMED_TNT(TNTPrimed.class), SKELETON(Skeleton.class),
    SMALL_FIREBALL(SmallFireball.class), SNOWBALL(Snowball.class), SPECTRAL_ARROW(SpectralArrow.class),
    ZOMBIE(Zombie.class);

    private final Class<? extends Entity> clazz;

    EntityType(Class<? extends Entity> clazz) {
        this.clazz = clazz;
    }

    public Class<? extends Entity> getEntityClass() {
        return clazz;
    }
}
