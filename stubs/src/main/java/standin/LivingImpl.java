// Stand-in for the Bukkit server: part of the in-memory server behind the stand-in Bukkit API.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.entity.Endermite;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** A living entity: health, potion effects that run out tick by tick, equipment, projectiles. */
public class LivingImpl extends EntityImpl implements LivingEntity {
    double health = 20;
    double maxHealth = 20;
    Player killer;
    final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private final Equipment equipment = new Equipment();

    @Override
    double gravity() {
        return 0.08;
    }

    @Override
    void tick() {
        super.tick();
        for (PotionEffect effect : new ArrayList<>(effects.values())) {
            if (effect.getDuration() <= 1) {
                effects.remove(effect.getType());
            } else {
                effects.put(effect.getType(), new PotionEffect(effect.getType(), effect.getDuration() - 1, effect.getAmplifier()));
            }
        }
    }

    /** Takes the damage; at 0 health the entity dies with the killer given. */
    void damage(double amount, Player killer) {
        health = Math.max(0, health - amount);
        StandInServer.print("[damage " + describe() + " " + amount + ", health " + health + "/" + maxHealth + "]");
        if (health == 0) {
            die(killer);
        }
    }

    void die(Player killer) {
        this.killer = killer;
        StandInServer.print("[death " + describe() + (killer != null ? " killed by " + killer.getName() : "") + "]");
        remove();
    }

    @Override
    public void setHealth(double health) {
        if (health < 0 || health > maxHealth) {
            throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", but was " + health);
        }
        this.health = health;
        if (health == 0) {
            die(null);
        }
    }

    @Override
    public void setMaxHealth(double health) {
        if (health <= 0) {
            throw new IllegalArgumentException("Max health must be greater than 0");
        }
        maxHealth = health;
        this.health = Math.min(this.health, health);
    }

    /**
     * Every living entity, player or mob, gets the same eye height of 1.62; in Bukkit each entity
     * type has its own eye height.
     */
    @Override
    public Location getEyeLocation() {
        return getLocation().add(0, 1.62, 0);
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        if (effects.containsKey(effect.getType())) {
            return false;
        }
        effects.put(effect.getType(), effect);
        return true;
    }

    @Override
    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    @Override
    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<>(effects.values());
    }

    @Override
    public EntityEquipment getEquipment() {
        return equipment;
    }

    @Override
    public Player getKiller() {
        return killer;
    }

    /** Spawns the projectile at the eye, flying along the facing; arrows fly at 3 blocks a tick, the rest at 1.5. */
    @Override
    public <T extends Projectile> T launchProjectile(Class<? extends T> projectile) {
        for (EntityType type : EntityType.values()) {
            if (type.getEntityClass() == projectile) {
                ProjectileImpl shot = (ProjectileImpl) world.spawnEntity(getEyeLocation(), type);
                shot.shooter = this;
                shot.setVelocity(getLocation().getDirection().multiply(projectile.getSimpleName().endsWith("Arrow") ? 3 : 1.5));
                return projectile.cast(shot);
            }
        }
        throw new IllegalArgumentException("Cannot launch " + projectile);
    }

    @Override
    String describe() {
        return super.describe() + (getCustomName() != null ? " \"" + getCustomName() + "\"" : "");
    }

    /** The equipment of a mob, shown by the console's entities verb. */
    static final class Equipment implements EntityEquipment {
        ItemStack helmet;
        ItemStack chestplate;
        ItemStack boots;

        @Override
        public void setHelmet(ItemStack item) {
            helmet = item;
        }

        @Override
        public void setChestplate(ItemStack item) {
            chestplate = item;
        }

        @Override
        public void setBoots(ItemStack item) {
            boots = item;
        }

        @Override
        public String toString() {
            return "helmet " + helmet + ", chestplate " + chestplate + ", boots " + boots;
        }
    }

    public static final class ZombieImpl extends LivingImpl implements Zombie {
    }

    public static final class SkeletonImpl extends LivingImpl implements Skeleton {
    }

    public static final class EndermiteImpl extends LivingImpl implements Endermite {
    }
}
