// Stand-in for the Bukkit server: part of the in-memory server behind the stand-in Bukkit API.
package standin;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

/** A player the console drives; what the server sends him is printed as [to NAME] text. */
public final class PlayerImpl extends LivingImpl implements Player {
    private final StandInServer server;
    private final String name;
    final PlayerInventoryImpl inventory = new PlayerInventoryImpl();
    InventoryImpl open;
    boolean sneaking;
    boolean sprinting;
    int food = 20;
    boolean dead;

    PlayerImpl(StandInServer server, String name, Location location) {
        init((WorldImpl) location.getWorld(), EntityType.PLAYER, location);
        this.server = server;
        this.name = name;
    }

    @Override
    void die(Player killer) {
        this.killer = killer;
        dead = true;
        StandInServer.print("[death " + name + (killer != null ? " killed by " + killer.getName() : "") + "]");
        server.getPluginManager().callEvent(new PlayerDeathEvent(this));
    }

    @Override
    String describe() {
        return name;
    }

    /** Everything the console's show verb prints. */
    String show() {
        StringBuilder s = new StringBuilder();
        s.append(name).append(" at ").append(location).append(" yaw ").append(location.getYaw()).append(" pitch ")
                .append(location.getPitch()).append(" velocity ").append(getVelocity()).append('\n');
        s.append("health ").append(health).append('/').append(maxHealth).append(" food ").append(food).append(" op ")
                .append(isOp()).append(" sneaking ").append(sneaking).append(" sprinting ").append(sprinting)
                .append(dead ? " dead" : "").append(" held ").append(inventory.held).append('\n');
        for (int slot = 0; slot < 41; slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                s.append(slot < 36 ? "slot " + slot : PlayerInventoryImpl.NAMES[slot - 36]).append(": ").append(item).append('\n');
            }
        }
        for (PotionEffect effect : effects.values()) {
            s.append("effect ").append(effect).append('\n');
        }
        s.append("open: ").append(open == null ? "none" : open.getName());
        return s.toString();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isOp() {
        return server.ops.contains(name.toLowerCase());
    }

    @Override
    public void sendMessage(String message) {
        StandInServer.print("[to " + name + "] " + message);
    }

    @Override
    public Player getPlayer() {
        return this;
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    @Override
    public void openInventory(Inventory inventory) {
        open = (InventoryImpl) inventory;
    }

    @Override
    public boolean isSneaking() {
        return sneaking;
    }

    @Override
    public boolean isSprinting() {
        return sprinting;
    }

    /**
     * Has an empty body because no client is attached; in Bukkit this resends the player's
     * inventory to the client.
     */
    @Override
    public void updateInventory() {
    }

    /**
     * The location, volume and pitch are ignored and only the sound and the player are printed,
     * whereas Bukkit plays the sound at that location with that volume and pitch.
     */
    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        StandInServer.print("[sound " + sound + " for " + name + "]");
    }

    /**
     * The offsets, extra and data arguments are ignored; only the particle, count and location are
     * printed.
     */
    @Override
    public <T> void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY,
            double offsetZ, double extra, T data) {
        StandInServer.print("[particle " + particle + " x" + count + " at " + location + " for " + name + "]");
    }
}
