/*
 * Drives the KitPvP plugin through console verbs on a freshly started server and checks what it
 * prints and writes for the jobs that are not kits: the hero menu, join handling, the timed chat
 * broadcast from ChatMSG.yml, the /cmsg, /bauen, /reg and /setboss commands, and the rules for
 * deaths, drops, placing and pickups. Each test starts from an empty plugins/ folder and a new
 * server set up by ServerTest. Every run call returns only the output printed since the previous
 * call, so each assertion sees just the effects of its own verbs.
 */
package de.zalrato.meta.kitpvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Test;

public class ServerJobsTest extends ServerTest {
    /**
     * The path is relative to the working directory, inside the plugins/ folder that ServerTest
     * deletes before each test, so the file is absent unless a test writes it.
     */
    private static final Path CHAT = Paths.get("plugins/KitPvP/ChatMSG.yml");

    /** /helden and the diamond open the menu; its 24 icons each give a kit; clicks elsewhere give none and only menu clicks are cancelled. */
    @Test
    public void heldenMenuGivesTheKitOfTheClickedIcon() {
        run("join A", "join B");
        // Only the player who ran the command gets the menu, and B's view stays closed.
        assertTrue(run("cmd A helden", "show A").contains("open: Helden"));
        assertTrue(run("show B").contains("open: none"));
        // Right-clicking with the item a join hands out, a diamond in slot 0, sends a chat line
        // and opens the same menu.
        String out = run("right B", "show B");
        assertTrue(out, out.contains("[to B] §0[§eKitGalaxy§0] §fOpen hero list") && out.contains("open: Helden"));
        out = run("click A 1", "show A");
        // The selection message comes before the cancellation, so the kit is given while the click
        // event is being handled.
        assertTrue(out, out.contains("[to A] §0[§6KitGalaxy§0] §fYou've selected the §bHanzo §fkit\n"
                + "[cancelled InventoryClickEvent]"));
        // Hanzo's kit sets maximum health to 18 and adds a jump effect of amplifier 2 lasting
        // 80000 ticks.
        assertTrue(out, out.contains("health 18.0/18.0") && out.contains("slot 0: BOW x1 \"§eBow\"")
                && out.contains("slot 2: ARROW x100") && out.contains("effect JUMP amp 2 ticks 80000"));
        out = run("click A 23", "show A");
        assertTrue(out, out.contains("selected the §7Reaper §fkit") && out.contains("slot 0: GOLD_BARDING x1 \"§7Reaper\"")
                && out.contains("slot 8: FLINT x4") && out.contains("health 20.0/20.0"));
        // A second kit replaces the first, so the bow and every effect from Hanzo are gone.
        assertFalse(out, out.contains("BOW") || out.contains("effect "));
        // Bukkit reports -999 for a click outside the window; with the menu open that click is
        // still cancelled, raises no error and leaves the Reaper kit in place.
        out = run("click A -999", "show A");
        assertTrue(out, out.contains("[cancelled InventoryClickEvent]") && out.contains("slot 0: GOLD_BARDING") && !out.contains("[error]"));
        run("join C");
        // C never opened the menu, so this click lands in an ordinary inventory.
        server.getPlayer("C").getInventory().setItem(0, new ItemStack(Material.BOW));
        out = run("click C 0", "show C");
        // Such a click is not cancelled and leaves the bow untouched.
        assertTrue(out, !out.contains("[cancelled InventoryClickEvent]") && out.contains("slot 0: BOW x1\n"));
        assertFalse(out, out.contains("selected"));
        out = "";
        // B's menu from the right-click is still open, and the 36 slots cover the icons and the
        // empty places after them.
        for (int slot = 0; slot < 36; slot++) {
            out += run("click B " + slot);
        }
        // 23 icons print the selection line and one answers with its own line instead, making 24,
        // while each of the 36 clicks is cancelled.
        assertEquals(out, 23, count(out, "You've selected the"));
        assertEquals(out, 1, count(out, "THE JOKES ON YOU"));
        assertEquals(out, 36, count(out, "[cancelled InventoryClickEvent]"));
    }

    /** A join, also a rejoin, spawns the burst firework, clears every effect and sets health 20. */
    @Test
    public void joinSpawnsFireworkClearsEffectsAndHealth() {
        // The first join alone spawns one firework with exactly this power, burst type, colour,
        // fade and flicker.
        assertTrue(run("join A").contains("[firework FIREWORK #2 power 1 effects [BURST colors [#FF0000] fade [#00FFFF] flicker]]"));
        String out = kit("A", 4) + run("join B", "hit B A 30", "show A");
        // Kit 4 raises maximum health to 40, so a 30-damage hit leaves 10 of 40, and it adds a
        // speed effect.
        assertTrue(out, out.contains("health 10.0/40.0") && out.contains("effect SPEED"));
        out = run("quit A", "join A", "show A");
        assertTrue(out, out.contains("[spawn FIREWORK") && out.contains("health 20.0/20.0"));
        // After the rejoin only the diamond is left, and the kit's items and effects are gone.
        assertTrue(out, out.contains("slot 0: DIAMOND x1\n"));
        assertFalse(out, out.contains("effect ") || out.contains("Killer") || out.contains("LEATHER"));
    }

    /** ChatMSG.yml's messages go out at 0, 15, 30 and 45 s; the timer stops with nobody online and a join restarts it. */
    @Test
    public void chatBroadcastRunsWhileSomeoneIsOnline() throws Exception {
        Files.createDirectories(CHAT.getParent());
        // The & colour codes in the file come out as §, as the expected lines below show.
        Files.write(CHAT, "ChatMessage:\n  msg1: '&1One'\n  msg2: '&2Two'\n  msg3: '&3Three'\n".getBytes(StandardCharsets.UTF_8));
        run("join A");
        // The first message goes out on the first tick after the join.
        assertTrue(run("tick").contains("[to A] §1One"));
        assertFalse(run("tick 299").contains("[to A]"));
        // The next one comes 300 ticks later; at 20 ticks a second that is 15 s, so One, Two,
        // Three and One again fall at 0, 15, 30 and 45 s.
        assertTrue(run("tick").contains("[to A] §2Two"));
        // assertEquals pins the output to exactly one message per 300 ticks, and after the third
        // the list starts over at the first.
        assertEquals("[to A] §3Three\n", run("tick 300"));
        assertEquals("[to A] §1One\n", run("tick 300"));
        // Nothing is sent while nobody is online, and the rejoin starts the cycle again at msg1
        // instead of going on with Two.
        run("quit A", "tick 40", "join A");
        assertEquals("[to A] §1One\n", run("tick 300"));
        // One went out on the first tick after the rejoin, so the 301st tick brings Two.
        assertEquals("[to A] §2Two\n", run("tick"));
    }

    /** /cmsg: help, setdefault writing the file only once, reload rereading it, nothing for a non-op. */
    @Test
    public void cmsgHelpSetdefaultOnceReloadForOpsOnly() throws Exception {
        run("join A", "op A", "join B");
        String out = run("cmd B cmsg", "cmd B cmsg setdefault", "cmd B cmsg reload");
        // A non-op gets neither help nor a confirmation, and setdefault does not create the file.
        assertFalse(out, out.contains("§6§l>") || out.contains("KitGalaxy") || CHAT.toFile().exists());
        out = run("cmd A cmsg");
        assertTrue(out, out.contains("[to A] §6§l> §d/cmsg §csetdefault §7| Create the default config\n"
                + "[to A] §6§l> §d/cmsg §creload §7| Reload config"));
        assertTrue(run("cmd A cmsg setdefault").contains("[to A] §0[§6KitGalaxy§0] §fYou created the default config!"));
        assertTrue(new String(Files.readAllBytes(CHAT), StandardCharsets.UTF_8).contains("msg1: '&1Test Message 1'"));
        Files.write(CHAT, "ChatMessage:\n  msg1: '&2Mine'\n".getBytes(StandardCharsets.UTF_8));
        // With the file present, setdefault neither reports success nor changes the file, which is
        // compared byte for byte below.
        assertFalse(run("cmd A cmsg setdefault").contains("created"));
        assertEquals("ChatMessage:\n  msg1: '&2Mine'\n", new String(Files.readAllBytes(CHAT), StandardCharsets.UTF_8));
        assertTrue(run("cmd A cmsg reload").contains("[to A] §0[§6KitGalaxy§0] §fDefault config reloaded"));
        // After reload the very next tick broadcasts the message written by hand.
        assertTrue(run("tick").contains("[to A] §2Mine"));
    }

    /** /bauen: help, an and aus told to everyone and switching block breaking, nothing for a non-op; hunger is always cancelled. */
    @Test
    public void bauenSwitchesBuildingForAll() {
        run("join A", "op A", "join B", "block 3 64 3 GRASS");
        // A non-op's /bauen is ignored without any reply.
        assertEquals("", run("cmd B bauen an", "cmd B bauen"));
        assertTrue(run("cmd A bauen").contains("[to A] §6/bauen §7<§can§7,§caus§7>"));
        String out = run("cmd A bauen an", "break B 3 64 3", "hunger B 5");
        // Switching on is told to every online player, op or not, and lets B break the grass
        // block.
        assertTrue(out, out.contains("[to A] §aMan kann nun Bauen!\n[to B] §aMan kann nun Bauen!")
                && out.contains("[block 3,64,3 AIR]"));
        // Hunger is cancelled whatever the build switch says, so no food change is printed.
        assertTrue(out, out.contains("[cancelled FoodLevelChangeEvent]") && !out.contains("[food B"));
        out = run("cmd A bauen aus", "break B 3 64 3");
        // Switching off is again told to everyone and cancels block breaking.
        assertTrue(out, out.contains("[to A] §cMan kann nicht mehr Bauen!\n[to B] §cMan kann nicht mehr Bauen!")
                && out.contains("[cancelled BlockBreakEvent]"));
    }

    /** /reg: help, pos1, pos2 and create, refused until both corners are set; region.yml keeps the block bounds, so the name is refused after a restart. */
    @Test
    public void regSetsCornersAndCreatesRegion() throws Exception {
        run("join A", "op A");
        assertTrue(run("cmd A reg").contains("[to A] §6§l> §d/region create §c<name> §e| §7create the region white your name"));
        // Create reports point 2 as missing even when neither corner is set.
        assertTrue(run("cmd A reg create Arena").contains("[to A] §cPlease set the point 2 first."));
        assertTrue(run("cmd A reg pos1").contains("[to A] §apoint 1 set."));
        assertTrue(run("cmd A reg create Arena").contains("§cPlease set the point 2 first."));
        // pos1 was taken at the join spot in block 0, 64, 0, and pos2 is taken here.
        String out = run("move A 5.5 66 -3.2", "cmd A reg pos2", "cmd A reg create Arena");
        assertTrue(out, out.contains("[to A] §apoint 2 set.") && out.contains("[to A] §aRegion §6Arena§a has been created."));
        // The region is stored under its lower-case name, together with its world.
        YamlConfiguration y = YamlConfiguration.loadConfiguration(new File("plugins/KitPvP/region.yml"));
        assertEquals("world", y.getString("arena.world"));
        // The bounds are the floored corners sorted per axis: x 0 and 5, y 64 and 66, and z -4
        // (from -3.2) and 0.
        int[] want = {0, 64, -4, 5, 66, 0};
        String[] keys = {"minX", "minY", "minZ", "maxX", "maxY", "maxZ"};
        for (int i = 0; i < 6; i++) {
            assertEquals(keys[i], want[i], y.getInt("arena." + keys[i]));
        }
        restart();
        // restart keeps plugins/, so region.yml is read again and the name is already taken.
        out = run("join A", "op A", "cmd A reg pos1", "cmd A reg pos2", "cmd A reg create arena");
        assertTrue(out, out.contains("§cthe region arena exists."));
    }

    /** /setboss saves the spot; within 5 blocks the boss spawns once a player per 1000 ticks; "AXE" boots leave particles. */
    @Test
    public void bossSpawnsNearItsSpotAndAxeBootsLeaveParticles() throws Exception {
        // Moving before any boss spot is set must not fail.
        assertFalse(run("join A", "op A", "join B", "move B 6 64 0").contains("[error]"));
        assertTrue(run("cmd A setboss").contains("[to A] §0[§6KitGalaxy§0] §eYou set the boss spawn"));
        assertTrue(new String(Files.readAllBytes(Paths.get("plugins/KitPvP/BossSpawner.yml")), StandardCharsets.UTF_8)
                .contains("World: world"));
        // At x=4 B is not close enough, while the move to x=3 below spawns the boss at the stored
        // spot.
        assertFalse(run("move B 4 64 0").contains("[spawn ZOMBIE"));
        String out = run("move B 3 64 0", "entities");
        // The boss is a named zombie with 100 health, and a music sound plays with the spawn.
        assertTrue(out, out.contains("[spawn ZOMBIE #5 at 0.00,64.00,0.00]") && out.contains("[sound MUSIC_GAME")
                && out.contains("ZOMBIE #5 \"§4E§bi§3n§2h§7o§er§an §8| §4BOSS\"") && out.contains("health 100.0/100.0"));
        // For 999 ticks after that spawn a move in range spawns nothing, and the 1000th tick
        // allows the next spawn.
        assertFalse(run("move B 2 64 0", "tick 999", "move B 2 64 0").contains("[spawn ZOMBIE"));
        assertTrue(run("tick", "move B 2 64 0").contains("[spawn ZOMBIE"));
        ItemStack axe = new ItemStack(Material.GOLD_AXE);
        ItemMeta meta = axe.getItemMeta();
        meta.setDisplayName("AXE");
        axe.setItemMeta(meta);
        // A gold axe named AXE goes into B's boots slot to set off the trail.
        server.getPlayer("B").getInventory().setBoots(axe);
        // The 50 redstone particles appear at the block B moved from and are shown to B.
        assertTrue(run("move B 2 64 1").contains("[particle REDSTONE x50 at 2.00,64.00,0.00 for B]"));
    }

    /** A kill tells both players; a respawn resets max health; only ops drop and place; nobody picks up. */
    @Test
    public void deathsAndItemRules() {
        kit("A", 2);
        run("join B");
        String out = run("die A B");
        // A kill with a killer sends one line to the victim and one to the killer.
        assertTrue(out, out.contains("[to A] §0[§6KitGalaxy§0] §cB §fkilled you\n[to B] §0[§6KitGalaxy§0] §fYou kill §cA"));
        // Respawn sets the health the kit changed back to 20 of 20.
        assertTrue(run("respawn A", "show A").contains("health 20.0/20.0"));
        // A death without a killer sends no message at all.
        assertEquals("[death B]\n", run("die B"));
        run("respawn B");
        // As an op, A may place a block, here the kit's iron axe.
        assertTrue(run("place A 3 64 3").contains("[block 3,64,3 IRON_AXE]"));
        // A non-op's placing is cancelled, and so is a non-op's drop below.
        assertTrue(run("place B 4 64 4").contains("[cancelled BlockPlaceEvent]"));
        assertFalse(run("drop A").contains("cancelled"));
        assertTrue(run("drop B").contains("[cancelled PlayerDropItemEvent]"));
        // Pickups are cancelled even for an op.
        assertTrue(run("pickup A DIAMOND").contains("[cancelled PlayerPickupItemEvent]"));
    }
}
