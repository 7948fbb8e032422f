// Stand-in for the Bukkit server: part of the in-memory server behind the stand-in Bukkit API.
package standin;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

/** The one world, "world": blocks are AIR unless set, the ground is flat at y 64. */
public final class WorldImpl implements World {
    private final Map<String, Material> blocks = new HashMap<>();
    final Map<Integer, EntityImpl> entities = new LinkedHashMap<>();
    int nextId = 1;

    @Override
    public String getName() {
        return "world";
    }

    Location spawn() {
        return new Location(this, 0.5, EntityImpl.GROUND, 0.5);
    }

    @Override
    public Block getBlockAt(int x, int y, int z) {
        return new BlockImpl(x, y, z);
    }

    void add(EntityImpl entity) {
        entities.put(entity.getEntityId(), entity);
    }

    @Override
    public <T extends Entity> T spawn(Location location, Class<T> clazz) {
        for (EntityType type : EntityType.values()) {
            if (type.getEntityClass() == clazz) {
                return clazz.cast(spawnEntity(location, type));
            }
        }
        throw new IllegalArgumentException("Cannot spawn an entity for " + clazz.getName());
    }

    @Override
    public Entity spawnEntity(Location location, EntityType type) {
        EntityImpl entity = EntityImpl.create(this, type, location);
        add(entity);
        StandInServer.print("[spawn " + entity.describe() + " at " + location + "]");
        return entity;
    }

    @Override
    public Item dropItemNaturally(Location location, ItemStack item) {
        // The item lands exactly at location; Bukkit shifts a naturally dropped item by a small
        // random offset.
        EntityImpl.ItemImpl entity = (EntityImpl.ItemImpl) EntityImpl.create(this, EntityType.DROPPED_ITEM, location);
        entity.stack = new ItemStack(item);
        add(entity);
        StandInServer.print("[spawn " + entity.describe() + " at " + location + "]");
        return entity;
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        StandInServer.print("[sound " + sound + " at " + location + "]");
    }

    @Override
    public <T> void playEffect(Location location, Effect effect, T data) {
        StandInServer.print("[effect " + effect + " " + data + " at " + location + "]");
    }

    @Override
    public void strikeLightningEffect(Location location) {
        StandInServer.print("[lightning at " + location + "]");
    }

    /**
     * This stub only prints and reports success: no block breaks and no entity is hurt, unlike
     * Bukkit.
     */
    @Override
    public boolean createExplosion(Location location, float power) {
        StandInServer.print("[explosion power " + power + " at " + location + "]");
        return true;
    }

    final class BlockImpl implements Block {
        private final int x;
        private final int y;
        private final int z;

        BlockImpl(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        private String key() {
            return x + "," + y + "," + z;
        }

        @Override
        public Material getType() {
            return blocks.getOrDefault(key(), Material.AIR);
        }

        @Override
        public void setType(Material type) {
            if (type == Material.AIR) {
                blocks.remove(key());
            } else {
                blocks.put(key(), type);
            }
            StandInServer.print("[block " + key() + " " + type + "]");
        }
    }
}
