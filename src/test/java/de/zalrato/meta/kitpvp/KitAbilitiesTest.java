package de.zalrato.meta.kitpvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.Test;

public class KitAbilitiesTest extends ServerTest {
    private void has(String out, String... parts) {
        for (String part : parts) {
            assertTrue(part + " in\n" + out, out.contains(part));
        }
    }

    private void lacks(String out, String... parts) {
        for (String part : parts) {
            assertFalse(part + " in\n" + out, out.contains(part));
        }
    }

    /** Hanzo: a 326-arrow volley, refused until the ready message 900 ticks on, then the helix; arrows hit 15 while he holds a bow. */
    @Test
    public void hanzoVolleyCooldownHelixAndArrowDamage() {
        kit("A", 1);
        run("join B");
        String out = run("left A");
        assertEquals(326, count(out, "[spawn SPECTRAL_ARROW"));
        String arrow = id(out, "SPECTRAL_ARROW");
        lacks(run("left A", "tick 899"), "[spawn", "ready");
        has(run("tick"), "[to A] §0[§6KitGalaxy§0]§f Your ultimate is ready");
        has(run("tick 40"), "[particle FLAME");
        assertEquals(326, count(run("left A"), "[spawn SPECTRAL_ARROW"));
        has(run("hit " + arrow + " B"), "[damage B 15.0, health 5.0/20.0]");
        has(run("hold A 1", "hit " + arrow + " B"), "[damage B 1.0, health 4.0/20.0]");
    }

    /** Hanzo: a right click gives night vision and speed, again only 200 ticks later. */
    @Test
    public void hanzoBuffHasItsCooldown() {
        kit("A", 1);
        has(run("right A", "show A"), "effect NIGHT_VISION amp 2 ticks 80", "effect SPEED amp 1 ticks 80");
        lacks(run("tick 199", "right A", "show A"), "NIGHT_VISION");
        has(run("tick", "right A", "show A"), "effect NIGHT_VISION amp 2 ticks 80");
    }

    /** LichKing: five undead, ready again after 600 ticks; ice particles from the boots; a hit on the sword holder blinds the attacker. */
    @Test
    public void lichKingSummonsUndeadIceBootsAndHitDebuff() {
        kit("A", 11);
        run("join B");
        String out = run("right A");
        assertEquals(out, 3, count(out, "[spawn ZOMBIE"));
        assertEquals(out, 2, count(out, "[spawn SKELETON"));
        lacks(run("right A", "tick 599"), "[spawn", "ready");
        has(run("tick"), "[to A] §0[§6KitGalaxy§0]§f Your ultimate is ready");
        assertEquals(5, count(run("right A"), "[spawn "));
        has(run("move A 1 64 1"), "[particle CLOUD x300 at 0.50,64.00,0.50 for A]");
        has(run("hit B A", "show B"), "effect SLOW amp 2 ticks 50", "effect BLINDNESS amp 2 ticks 50");
        lacks(run("show A"), "BLINDNESS");
    }

    /** Batman: a sneaking move leaps and takes the helmet for 260 ticks; the flint shields and comes back to its slot after 75. */
    @Test
    public void batmanLeapAndFlintShield() {
        kit("A", 5);
        String out = run("sneak A on", "move A 1 64 1", "show A");
        has(out, "effect JUMP amp 17 ticks 60");
        lacks(out, "helmet:");
        lacks(run("tick 259", "move A 1 64 2", "show A"), "helmet:", "JUMP");
        has(run("tick", "show A"), "helmet: LEATHER_HELMET x1 \"§cUltimate\"");
        out = run("sneak A off", "right A", "show A");
        has(out, "effect DAMAGE_RESISTANCE amp 5 ticks 30", "effect WEAKNESS amp 100 ticks 30");
        lacks(out, "slot 0:");
        server.getPlayer("A").getInventory().setItem(1, new ItemStack(Material.DIAMOND));
        lacks(run("hold A 1", "tick 74", "show A"), "slot 0:");
        has(run("tick", "show A"), "slot 0: FLINT x1 \"§eBlocken\"", "slot 1: DIAMOND x1");
    }

    /** Booster: the machete weakens on a left click; right click: ghost form 120 ticks on; sneaking: human form 100 ticks on. */
    @Test
    public void boosterGhostAndHumanForm() {
        kit("A", 19);
        has(run("left A", "show A"), "effect WEAKNESS amp 100 ticks 120");
        has(run("right A"), "[to A] Ghost form...");
        has(run("right A", "tick 119", "show A"), "slot 0: STONE_AXE");
        String out = run("tick", "show A");
        has(out, "chestplate: STICK x1 \"§aBo\"", "effect SPEED amp 10", "effect INVISIBILITY amp 100");
        lacks(out, "slot 0:", "helmet:", "DAMAGE_RESISTANCE");
        has(run("sneak A on", "move A 1 64 1"), "[to A] Human form...");
        out = run("move A 1 64 2", "tick 99", "show A");
        has(out, "chestplate: STICK");
        lacks(out, "Human");
        out = run("tick", "show A");
        has(out, "slot 0: STONE_AXE x1 \"§aMachete\"", "helmet: SOUL_SAND", "effect DAMAGE_RESISTANCE amp 100");
        lacks(out, "chestplate:", "INVISIBILITY", "SPEED");
    }

    /** Entwickler: the bone's forms c, 4, e, a and back, each 100 ticks after a right click; form a fires 5 arrows every 60 ticks. */
    @Test
    public void entwicklerBoneFormsAndArrows() {
        kit("A", 15);
        has(run("right A"), "[to A] §0[§6KitGalaxy§0]§f Developing...");
        lacks(run("right A", "tick 99", "show A"), "Developing", "§4Klaue");
        has(run("tick", "show A"), "slot 0: BONE x1 \"§4Klaue\"", "chestplate: IRON_CHESTPLATE", "health 15.0/20.0");
        has(run("right A", "tick 99", "show A"), "§4Klaue");
        has(run("tick", "show A"), "slot 0: BONE x1 \"§eKlaue\"", "chestplate: ELYTRA", "effect JUMP amp 6");
        has(run("right A", "tick 99", "show A"), "§eKlaue");
        has(run("tick", "show A"), "slot 0: BONE x1 \"§aKlaue\"", "chestplate: GOLD_CHESTPLATE");
        assertEquals(5, count(run("left A", "left A"), "[spawn SPECTRAL_ARROW"));
        assertEquals(0, count(run("tick 59", "left A"), "[spawn SPECTRAL_ARROW"));
        assertEquals(5, count(run("tick", "left A"), "[spawn SPECTRAL_ARROW"));
        has(run("right A", "tick 99", "show A"), "§aKlaue");
        has(run("tick", "show A"), "slot 0: BONE x1 \"§cKlaue\"", "effect SPEED amp 2",
                "effect INCREASE_DAMAGE amp 2");
    }

    /** Feuer: a left click with the bow throws an ender pearl, once per 40 ticks. */
    @Test
    public void feuerBowThrowsPearls() {
        kit("A", 14);
        assertEquals(1, count(run("left A", "left A"), "[spawn ENDER_PEARL"));
        assertEquals(0, count(run("tick 39", "left A"), "[spawn ENDER_PEARL"));
        assertEquals(1, count(run("tick", "left A"), "[spawn ENDER_PEARL"));
    }

    /** Geist: every move in the lantern renews its 30-tick buffs and leaves particles. */
    @Test
    public void geistLanternRenewsBuffsOnMove() {
        kit("A", 8);
        has(run("move A 1 64 1", "show A"), "[particle SMOKE_LARGE x10", "[particle DRAGON_BREATH x5", "effect SPEED amp 6 ticks 30",
                "effect INVISIBILITY amp 1 ticks 30", "effect NIGHT_VISION amp 1 ticks 30", "effect INCREASE_DAMAGE amp 2 ticks 30");
        lacks(run("tick 30", "show A"), "SPEED");
        has(run("move A 1 64 2", "show A"), "effect SPEED amp 6 ticks 30");
    }

    /** Gaster: sneaking spawns a zombie every 100 ticks, sprinting a pearl every 40, moves leave particles, hitting him is punished. */
    @Test
    public void gasterZombiePearlsParticlesAndPunishment() {
        kit("A", 22);
        run("join B");
        has(run("sneak A on", "move A 1 64 1"), "[spawn ZOMBIE", "[particle SMOKE_NORMAL x25",
                "[particle ENCHANTMENT_TABLE x25");
        lacks(run("move A 1 64 2", "tick 99", "move A 1 64 3"), "[spawn ZOMBIE");
        has(run("tick"), "[to A] §6Spawning ready");
        has(run("move A 1 64 4"), "[spawn ZOMBIE");
        assertEquals(1, count(run("sneak A off", "sprint A on", "move A 1 64 5", "move A 1 64 6"), "[spawn ENDER_PEARL"));
        lacks(run("tick 39", "move A 1 64 7"), "[spawn ENDER_PEARL");
        has(run("tick", "move A 1 64 8"), "[spawn ENDER_PEARL");
        has(run("hit B A", "show B"), "effect BLINDNESS amp 2 ticks 40", "effect WITHER amp 1 ticks 90");
    }

    /** Guldan: the bone escapes for 25 ticks without bone and chestplate, then gives them back to their slots; its hits debuff the victim. */
    @Test
    public void guldanBoneEscapeAndHitDebuffs() {
        kit("A", 21);
        run("join B");
        String out = run("right A", "show A");
        has(out, "effect INVISIBILITY amp 254 ticks 25", "effect SPEED amp 70 ticks 25", "effect LEVITATION amp 175 ticks 25");
        lacks(out, "slot 0:", "chestplate:");
        has(run("tick 24"), "[particle FIREWORKS_SPARK");
        lacks(run("show A"), "slot 0:");
        has(run("tick", "show A"), "slot 0: BONE x1 \"§aBone\" {KNOCKBACK=8}",
                "chestplate: LEATHER_CHESTPLATE x1 \"§aChestplate\"");
        has(run("hit A B", "show A"), "effect INCREASE_DAMAGE amp 4 ticks 120");
        has(run("show B"), "effect SLOW amp 4 ticks 120", "effect BLINDNESS amp 5 ticks 40", "effect POISON amp 1 ticks 60",
                "effect WITHER amp 1 ticks 60", "effect GLOWING amp 254 ticks 40");
        PlayerInventory inv = server.getPlayer("A").getInventory();
        inv.setItem(3, inv.getItem(0));
        inv.setItem(0, new ItemStack(Material.DIAMOND));
        out = run("hold A 3", "right A", "tick 25", "show A");
        has(out, "slot 0: DIAMOND x1", "slot 3: BONE x1 \"§aBone\"");
        assertEquals(out, 1, count(out, "BONE"));
    }

    /** MundoQ: the thrown axe kills a player near it if still airborne 60 ticks later; a landed one is only removed. */
    @Test
    public void mundoAxeKillsNearItInTheAirElseIsRemoved() {
        kit("A", 2);
        run("join B", "move A 0.5 200 0.5");
        assertEquals(1, count(run("right A", "right A"), "[spawn DROPPED_ITEM"));
        has(run("tick 59", "entities"), "DROPPED_ITEM #5 (IRON_AXE x1 \"§bQ\") at 0.50,154.22,35.32");
        has(run("move B 0.5 154 35", "tick"), "[death B]", "[remove DROPPED_ITEM #5");
        run("tick 40");
        String out = run("right A", "tick 59");
        has(out, "[spawn DROPPED_ITEM #6 (IRON_AXE x1 \"§bQ\") at 0.50,65.62,0.50]");
        lacks(out, "[remove");
        out = run("tick", "show A");
        has(out, "[remove DROPPED_ITEM #6", "health 40.0/40.0");
        lacks(out, "[death");
    }

    /** Project: a left click summons three endermites, again after 80 ticks and regeneration; sneaking swaps the boots and buffs. */
    @Test
    public void projectEndermitesAndBootSwap() {
        kit("A", 20);
        assertEquals(3, count(run("left A", "left A"), "[spawn ENDERMITE"));
        assertEquals(0, count(run("tick 79", "left A"), "[spawn ENDERMITE"));
        has(run("tick", "show A"), "effect REGENERATION amp 2");
        assertEquals(3, count(run("left A"), "[spawn ENDERMITE"));
        has(run("sneak A on", "move A 1 64 1"), "[to A] extra DMG");
        String out = run("move A 1 64 2", "tick 39", "show A");
        has(out, "boots: LEATHER_BOOTS");
        lacks(out, "extra");
        has(run("tick", "show A"), "boots: GOLD_BOOTS x1 \"§aBoots1\"", "effect INCREASE_DAMAGE amp 1",
                "health 20.0/20.0");
        has(run("move A 1 64 3"), "[to A] extra HEAL", "[particle DRAGON_BREATH x10");
        out = run("move A 1 64 4", "tick 39", "show A");
        has(out, "boots: GOLD_BOOTS");
        lacks(out, "extra");
        out = run("tick", "show A");
        has(out, "boots: LEATHER_BOOTS x1 \"§aBoots\"", "health 20.0/30.0");
        lacks(out, "INCREASE_DAMAGE");
    }

    /** ReaperWaffe: 4 arrows a flint from each hand in turn, none without flint; 4 flint 40 ticks after a left click; wraith every 160. */
    @Test
    public void reaperWaffeShotsRefillAndWraith() {
        kit("A", 23);
        String out = run("right A", "show A");
        assertEquals(4, count(out, "[spawn ARROW"));
        has(out, "slot 8: FLINT x3");
        lacks(out, "slot 0:");
        lacks(run("right A", "tick 21", "show A"), "[spawn", "offhand:");
        has(run("tick", "show A"), "offhand: GOLD_BARDING x1 \"§8Reaper\"");
        out = run("right A", "show A");
        assertEquals(4, count(out, "[spawn ARROW"));
        has(out, "slot 8: FLINT x2");
        lacks(out, "offhand:");
        lacks(run("tick 21", "show A"), "slot 0:");
        has(run("tick", "show A"), "slot 0: GOLD_BARDING x1 \"§7Reaper\"");
        assertEquals(8, count(run("right A", "tick 22", "right A", "tick 22"), "[spawn ARROW"));
        lacks(run("right A", "show A"), "[spawn", "FLINT");
        lacks(run("left A", "tick 39", "show A"), "FLINT");
        has(run("tick", "show A"), "slot 8: FLINT x4");
        assertEquals(4, count(run("right A", "tick 22", "left A", "tick 39", "show A"), "[spawn ARROW"));
        lacks(run("show A"), "FLINT");
        has(run("tick", "show A"), "slot 8: FLINT x4");
        has(run("hold A 1", "right A", "show A"), "effect INVISIBILITY amp 200 ticks 60", "effect LEVITATION amp 255 ticks 60");
        lacks(run("tick 100", "right A", "show A"), "INVISIBILITY");
        has(run("tick 60", "right A", "show A"), "effect INVISIBILITY amp 200 ticks 60");
    }

    /** Tracer: a snowball a sugar, hitting for 2; 40 sugar 40 ticks after a reload; a dash a crystal every 30 ticks; 3 crystals every 400. */
    @Test
    public void tracerShotsReloadDashAndCrystalRefill() {
        kit("A", 18);
        run("join B");
        String out = run("right A", "right A", "show A");
        assertEquals(2, count(out, "[spawn SNOWBALL"));
        has(out, "slot 8: SUGAR x38");
        has(run("hit " + id(out, "SNOWBALL") + " B 5"), "[damage B 2.0, health 18.0/20.0]");
        out = run("left A", "right A", "show A");
        lacks(out, "[spawn", "SUGAR");
        lacks(run("tick 39", "show A"), "SUGAR");
        has(run("tick", "show A"), "slot 8: SUGAR x40");
        has(run("sneak A on", "move A 1 64 1", "show A"), "slot 7: END_CRYSTAL x2", "effect SPEED amp 80 ticks 4",
                "effect LEVITATION amp 254 ticks 5");
        has(run("move A 1 64 2", "show A"), "slot 7: END_CRYSTAL x2");
        has(run("tick 29", "move A 1 64 3", "show A"), "slot 7: END_CRYSTAL x2");
        has(run("tick", "move A 1 64 4", "show A"), "slot 7: END_CRYSTAL x1");
        has(run("tick 369", "show A"), "slot 7: END_CRYSTAL x1");
        has(run("tick", "show A"), "slot 7: END_CRYSTAL x3");
    }

    /** Zerref: sneaking in the axe boots starts the 30 s form once; it ends back in the elytra form, whose sprint gives speed, and may start again. */
    @Test
    public void zerrefFormEndsInElytraForm() {
        kit("A", 12);
        lacks(run("move A 1 64 1"), "PREPARED");
        String out = run("sneak A on", "move A 1 64 2", "show A");
        has(out, "[lightning at 1.00,64.00,1.00]", "[to A] §0[§6KitGalaxy§0]§f YOU ARE NOT PREPARED!",
                "slot 0: DIAMOND_SWORD x1 \"§cDOOM\"", "chestplate: ELYTRA x1 \"§eWings\"", "offhand: DIAMOND_SWORD x1 \"§cZerref\"",
                "effect ABSORPTION amp 3 ticks 600");
        out = run("move A 1 64 3", "tick 599");
        has(out, "[particle ENCHANTMENT_TABLE x20");
        lacks(out, "PREPARED", "power");
        has(run("tick"), "[to A] §0[§6KitGalaxy§0]§f All my power is gone...");
        has(run("show A"), "chestplate: ELYTRA x1 \"§eElytra\"", "slot 0: STONE_SWORD x1 \"Stone Sword\"", "offhand: STONE_SWORD x1\n",
                "effect JUMP amp 1");
        has(run("sneak A off", "sprint A on", "move A 1 64 4", "show A"), "effect SPEED amp 3 ticks 70");
        has(run("sneak A on", "move A 1 64 5"), "YOU ARE NOT PREPARED!");
    }

    /** No kit handler fails for a player without armour or with ordinary unnamed kit materials. */
    @Test
    public void bareArmourAndUnnamedItemsRaiseNoErrors() {
        run("join A", "join B");
        lacks(run("move A 1 64 1", "hit B A", "hit A B"), "[error]");
        PlayerInventory inv = server.getPlayer("A").getInventory();
        inv.setItem(0, new ItemStack(Material.BOW));
        inv.setItem(1, new ItemStack(Material.FLINT));
        inv.setHelmet(new ItemStack(Material.LEATHER_HELMET));
        inv.setBoots(new ItemStack(Material.DIAMOND_BOOTS));
        lacks(run("move A 1 64 2", "left A", "right A", "hold A 1", "right A"), "[error]");
        inv.setBoots(new ItemStack(Material.LEATHER_BOOTS));
        lacks(run("sneak A on", "move A 1 64 3"), "[error]");
    }
}
