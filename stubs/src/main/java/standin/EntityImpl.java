// Stand-in for the Bukkit server: part of the in-memory server behind the stand-in Bukkit API.
package standin;

import org.bukkit.EntityEffect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Item;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.SmallFireball;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.SpectralArrow;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.util.Vector;

/** An entity in the world: each tick it moves by its velocity, falls, and stops on the ground at y 64. */
public class EntityImpl implements Entity {
    static final double GROUND = 64;

    WorldImpl world;
    private int id;
    private EntityType type;
    Location location;
    private Vector velocity = new Vector();
    private boolean onGround;
    boolean removed;
    private String customName;

    /** Places the new entity; create calls it right after the constructor. */
    final EntityImpl init(WorldImpl world, EntityType type, Location location) {
        this.world = world;
        this.id = world.nextId++;
        this.type = type;
        this.location = location.clone();
        this.onGround = location.getY() <= GROUND;
        return this;
    }

    /** Creates an entity of the type; the world adds it. */
    static EntityImpl create(WorldImpl world, EntityType type, Location location) {
        switch (type) {
            case ARROW: return new ArrowImpl().init(world, type, location);
            case SPECTRAL_ARROW: return new SpectralArrowImpl().init(world, type, location);
            case SNOWBALL: return new SnowballImpl().init(world, type, location);
            case ENDER_PEARL: return new PearlImpl().init(world, type, location);
            case SMALL_FIREBALL: return new FireballImpl().init(world, type, location);
            case PRIMED_TNT: return new TntImpl().init(world, type, location);
            case FIREWORK: return new FireworkImpl().init(world, type, location);
            case DROPPED_ITEM: return new ItemImpl().init(world, type, location);
            case ZOMBIE: return new LivingImpl.ZombieImpl().init(world, type, location);
            case SKELETON: return new LivingImpl.SkeletonImpl().init(world, type, location);
            case ENDERMITE: return new LivingImpl.EndermiteImpl().init(world, type, location);
            default: throw new IllegalArgumentException("Cannot spawn " + type);
        }
    }

    double gravity() {
        return 0.04;
    }

    void tick() {
        if (velocity.length() == 0 && location.getY() <= GROUND) {
            return;
        }
        location.add(velocity);
        velocity.setY(velocity.getY() - gravity()).multiply(0.98);
        onGround = location.getY() <= GROUND;
        if (onGround) {
            location.setY(GROUND);
            velocity = new Vector();
        }
    }

    String describe() {
        return type + " #" + id;
    }

    public int getEntityId() {
        return id;
    }

    public EntityType getType() {
        return type;
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public World getWorld() {
        return world;
    }

    @Override
    public boolean teleport(Location location) {
        // Always returns true, and no event is fired; in Bukkit a teleport can be refused, for
        // example for an entity that has passengers, and then this returns false.
        this.location = location.clone();
        return true;
    }

    @Override
    public Vector getVelocity() {
        return velocity.clone();
    }

    @Override
    public void setVelocity(Vector velocity) {
        this.velocity = velocity.clone();
    }

    @Override
    public boolean isOnGround() {
        return onGround;
    }

    @Override
    public boolean isValid() {
        return !removed;
    }

    @Override
    public void remove() {
        if (!removed) {
            removed = true;
            world.entities.remove(id);
            StandInServer.print("[remove " + describe() + "]");
        }
    }

    public String getCustomName() {
        return customName;
    }

    @Override
    public void setCustomName(String name) {
        customName = name;
    }

    /**
     * Has an empty body, so the flag is dropped and describe shows the custom name either way; in
     * Bukkit it sets whether the name is shown above the entity.
     */
    @Override
    public void setCustomNameVisible(boolean visible) {
    }

    @Override
    public void playEffect(EntityEffect effect) {
        StandInServer.print("[entity effect " + effect + " on " + describe() + "]");
    }

    public static class ProjectileImpl extends EntityImpl implements Projectile {
        ProjectileSource shooter;

        @Override
        public ProjectileSource getShooter() {
            return shooter;
        }
    }

    public static final class ArrowImpl extends ProjectileImpl implements Arrow {
    }

    public static final class SpectralArrowImpl extends ProjectileImpl implements SpectralArrow {
    }

    public static final class SnowballImpl extends ProjectileImpl implements Snowball {
    }

    public static final class PearlImpl extends ProjectileImpl implements EnderPearl {
    }

    /** Flies straight on: no gravity. */
    public static final class FireballImpl extends ProjectileImpl implements SmallFireball {
        @Override
        double gravity() {
            return 0;
        }
    }

    /** Explodes with power 4 when its fuse runs out. */
    public static final class TntImpl extends EntityImpl implements TNTPrimed {
        private int fuse = 80;

        @Override
        public void setFuseTicks(int ticks) {
            fuse = ticks;
        }

        @Override
        void tick() {
            super.tick();
            if (--fuse <= 0) {
                world.createExplosion(location, 4F);
                remove();
            }
        }
    }

    public static final class FireworkImpl extends EntityImpl implements Firework {
        private FireworkMeta meta = new Meta();

        @Override
        public FireworkMeta getFireworkMeta() {
            return (FireworkMeta) meta.clone();
        }

        @Override
        public void setFireworkMeta(FireworkMeta meta) {
            this.meta = (FireworkMeta) meta.clone();
            StandInServer.print("[firework " + describe() + " " + meta + "]");
        }
    }

    public static final class ItemImpl extends EntityImpl implements Item {
        ItemStack stack;

        @Override
        public ItemStack getItemStack() {
            return stack;
        }

        @Override
        String describe() {
            return super.describe() + " (" + stack + ")";
        }
    }
}
