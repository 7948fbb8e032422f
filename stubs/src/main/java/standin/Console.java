// Stand-in for the Bukkit server: part of the in-memory server behind the stand-in Bukkit API.
package standin;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;

/** The console verbs, one a line; see the README for the list. */
final class Console {
    private Console() {
    }

    /**
     * Splits the line on whitespace and runs it; any RuntimeException, such as a missing argument,
     * a bad number or an unknown name, is printed with the line instead of stopping the console,
     * and whatever a verb changed before throwing stays changed.
     */
    static void run(StandInServer server, String line) {
        String[] a = line.trim().split("\\s+");
        try {
            verb(server, a);
        } catch (RuntimeException e) {
            StandInServer.print("[console] " + line.trim() + ": " + e);
        }
    }

    private static PlayerImpl player(StandInServer server, String name) {
        PlayerImpl player = server.players.get(name.toLowerCase());
        if (player == null) {
            throw new IllegalArgumentException("no player " + name + " online");
        }
        return player;
    }

    /** A player by name or an entity by id. */
    private static EntityImpl entity(StandInServer server, String key) {
        // An all-digit key is always taken as an entity id, so a player whose name is all digits
        // can't be picked by name here.
        EntityImpl entity = key.matches("\\d+") ? server.world.entities.get(Integer.parseInt(key)) : player(server, key);
        if (entity == null) {
            throw new IllegalArgumentException("no entity " + key);
        }
        return entity;
    }

    /** Calls the event and tells whether it went through, printing [cancelled EVENT] when not. */
    private static boolean call(StandInServer server, Event event) {
        server.getPluginManager().callEvent(event);
        if (event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
            StandInServer.print("[cancelled " + event.getEventName() + "]");
            return false;
        }
        return true;
    }

    private static Block block(StandInServer server, String[] a, int from) {
        return server.world.getBlockAt(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
    }

    private static void takeOne(PlayerImpl p) {
        ItemStack hand = p.getItemInHand();
        hand.setAmount(hand.getAmount() - 1);
        p.inventory.setItemInHand(hand);
    }

    private static void verb(StandInServer server, String[] a) {
        switch (a[0]) {
            case "":
                return;
            case "join": {
                if (server.players.containsKey(a[1].toLowerCase())) {
                    throw new IllegalArgumentException(a[1] + " is online already");
                }
                // A name seen before gets back its earlier PlayerImpl, since quit never removes it
                // from known, so its inventory and other state carry over a rejoin; keys are lower
                // case, so names match in any case.
                PlayerImpl p = server.known.computeIfAbsent(a[1].toLowerCase(),
                        name -> new PlayerImpl(server, a[1], server.world.spawn()));
                server.world.add(p);
                server.players.put(a[1].toLowerCase(), p);
                StandInServer.print("[server] " + a[1] + " joined");
                call(server, new PlayerJoinEvent(p));
                return;
            }
            case "quit": {
                PlayerImpl p = player(server, a[1]);
                call(server, new PlayerQuitEvent(p));
                server.players.remove(a[1].toLowerCase());
                p.open = null;
                server.world.entities.remove(p.getEntityId());
                StandInServer.print("[server] " + p.getName() + " left");
                return;
            }
            case "op":
                server.ops.add(a[1].toLowerCase());
                return;
            case "cmd":
                server.dispatchCommand(player(server, a[1]), String.join(" ", Arrays.copyOfRange(a, 2, a.length)));
                return;
            case "hold":
                player(server, a[1]).inventory.held = Integer.parseInt(a[2]);
                return;
            case "right":
            case "left": {
                PlayerImpl p = player(server, a[1]);
                boolean onBlock = a.length > 2 && a[2].equals("block");
                Action action = a[0].equals("right") ? (onBlock ? Action.RIGHT_CLICK_BLOCK : Action.RIGHT_CLICK_AIR)
                        : (onBlock ? Action.LEFT_CLICK_BLOCK : Action.LEFT_CLICK_AIR);
                ItemStack hand = p.getItemInHand();
                call(server, new PlayerInteractEvent(p, action, hand.getType() == Material.AIR ? null : hand));
                return;
            }
            case "sneak":
                player(server, a[1]).sneaking = a[2].equals("on");
                return;
            case "sprint":
                player(server, a[1]).sprinting = a[2].equals("on");
                return;
            case "move": {
                PlayerImpl p = player(server, a[1]);
                Location to = new Location(server.world, Double.parseDouble(a[2]), Double.parseDouble(a[3]),
                        Double.parseDouble(a[4]), p.location.getYaw(), p.location.getPitch());
                if (call(server, new PlayerMoveEvent(p, to.clone()))) {
                    p.location = to;
                }
                return;
            }
            case "click": {
                PlayerImpl p = player(server, a[1]);
                int slot = Integer.parseInt(a[2]);
                InventoryImpl top = p.open != null ? p.open : p.inventory;
                // Slot -999 is a click outside the window and gives a null item; slots from the
                // top inventory's size on index the player's own inventory, so with a 27-slot
                // chest open slot 30 reads player slot 3; an empty slot is passed as an AIR stack.
                ItemStack current = slot == -999 ? null
                        : slot < top.getSize() ? top.getItem(slot) : p.inventory.getItem(slot - top.getSize());
                call(server, new InventoryClickEvent(p, top,
                        current == null && slot != -999 ? new ItemStack(Material.AIR) : current));
                return;
            }
            case "hit": {
                EntityImpl attacker = entity(server, a[1]);
                EntityImpl victim = entity(server, a[2]);
                EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(attacker, victim,
                        a.length > 3 ? Double.parseDouble(a[3]) : 1);
                // Damage is applied only when the event goes through and the victim is living; for
                // a projectile its shooter is credited, and only a Player source is passed on.
                if (call(server, event) && victim instanceof LivingImpl) {
                    Object source = attacker instanceof EntityImpl.ProjectileImpl
                            ? ((EntityImpl.ProjectileImpl) attacker).shooter : attacker;
                    ((LivingImpl) victim).damage(event.getDamage(), source instanceof Player ? (Player) source : null);
                }
                return;
            }
            case "die": {
                PlayerImpl p = player(server, a[1]);
                p.health = 0;
                p.die(a.length > 2 ? player(server, a[2]) : null);
                return;
            }
            case "respawn": {
                PlayerImpl p = player(server, a[1]);
                PlayerRespawnEvent event = new PlayerRespawnEvent(p, server.world.spawn());
                call(server, event);
                p.dead = false;
                p.location = event.getRespawnLocation().clone();
                p.health = p.maxHealth;
                StandInServer.print("[respawn " + p.getName() + " at " + p.location + "]");
                return;
            }
            case "place": {
                PlayerImpl p = player(server, a[1]);
                Block block = block(server, a, 2);
                Material type = p.getItemInHand().getType();
                if (call(server, new BlockPlaceEvent(block, p))) {
                    block.setType(type);
                    takeOne(p);
                }
                return;
            }
            case "break": {
                Block block = block(server, a, 2);
                if (call(server, new BlockBreakEvent(block, player(server, a[1])))) {
                    block.setType(Material.AIR);
                }
                return;
            }
            case "drop": {
                PlayerImpl p = player(server, a[1]);
                ItemStack one = new ItemStack(p.getItemInHand());
                one.setAmount(1);
                Item item = server.world.dropItemNaturally(p.getEyeLocation(), one);
                if (call(server, new PlayerDropItemEvent(p))) {
                    takeOne(p);
                } else {
                    item.remove();
                }
                return;
            }
            case "pickup": {
                PlayerImpl p = player(server, a[1]);
                Item item = server.world.dropItemNaturally(p.getLocation(), new ItemStack(Material.valueOf(a[2])));
                if (call(server, new PlayerPickupItemEvent(p))) {
                    p.inventory.addItem(item.getItemStack());
                    item.remove();
                }
                return;
            }
            case "hunger": {
                PlayerImpl p = player(server, a[1]);
                FoodLevelChangeEvent event = new FoodLevelChangeEvent(Integer.parseInt(a[2]));
                if (call(server, event)) {
                    p.food = event.getFoodLevel();
                    StandInServer.print("[food " + p.getName() + " " + p.food + "]");
                }
                return;
            }
            case "block":
                block(server, a, 1).setType(Material.valueOf(a[4]));
                return;
            case "tick":
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                    server.tick();
                }
                return;
            case "show":
                StandInServer.print(player(server, a[1]).show());
                return;
            case "entities":
                for (EntityImpl entity : server.world.entities.values()) {
                    StandInServer.print(entity.describe() + " at " + entity.location + " velocity " + entity.getVelocity()
                            + (entity.isOnGround() ? " on ground" : "") + (entity instanceof LivingImpl ? " health "
                            + ((LivingImpl) entity).health + "/" + ((LivingImpl) entity).maxHealth + " effects "
                            + ((LivingImpl) entity).effects.values() + " equipment " + ((LivingImpl) entity).getEquipment() : ""));
                }
                return;
            default:
                throw new IllegalArgumentException("unknown verb");
        }
    }
}
