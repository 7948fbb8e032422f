package de.zalrato.meta.kitpvp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class NewKitsTest extends ServerTest {
    private String out;

    private void has(String... verbsThenText) {
        out = run(Arrays.copyOf(verbsThenText, verbsThenText.length - 1));
        assertTrue(out, out.contains(verbsThenText[verbsThenText.length - 1]));
    }

    private void lacks(String... verbsThenText) {
        out = run(Arrays.copyOf(verbsThenText, verbsThenText.length - 1));
        assertFalse(out, out.contains(verbsThenText[verbsThenText.length - 1]));
    }

    /** Refused now and until the ticks pass, then works again. */
    private void cooldown(int ticks, String... verbsThenText) {
        lacks(verbsThenText);
        lacks(cat("tick " + (ticks - 1), verbsThenText));
        has(cat("tick 1", verbsThenText));
    }

    private static String[] cat(String first, String... rest) {
        String[] all = new String[rest.length + 1];
        all[0] = first;
        System.arraycopy(rest, 0, all, 1, rest.length);
        return all;
    }

    /** Ice mage: the hoe throws a snowball that slows what it hits while the shooter holds the hoe. */
    @Test
    public void iceMageSnowballSlows() {
        kit("A", 0);
        has("join B", "join C", "right A", "[spawn SNOWBALL");
        has("hit " + id(out, "SNOWBALL") + " B", "show B", "effect SLOW amp 2");
        has("right A", "[spawn SNOWBALL");
        lacks("hold A 1", "hit " + id(out, "SNOWBALL") + " C", "show C", "effect SLOW");
        lacks("right A", "[spawn SNOWBALL");
    }

    /** Braum: the shield in the off hand halves the damage of a hit. */
    @Test
    public void braumShieldHalvesDamage() {
        kit("A", 7);
        has("join B", "hit B A 8", "[damage A 4.0");
    }

    /** OnePunchMan: the rod explodes at the player, once per 200 ticks, then the ready message. */
    @Test
    public void onePunchExplodesWithCooldown() {
        kit("A", 10);
        has("right A", "[explosion power 4.0");
        lacks("right A", "[explosion");
        lacks("tick 199", "Your ultimate is ready");
        has("tick 1", "§0[§6KitGalaxy§0]§f Your ultimate is ready");
        has("right A", "[explosion power 4.0");
    }

    /** Bomber: the TNT throws primed TNT with a 200-tick fuse; sneaking in the boots explodes, once per 200 ticks. */
    @Test
    public void bomberTntAndBoots() {
        kit("A", 9);
        has("right A", "[spawn PRIMED_TNT");
        has("show A", "slot 0: TNT x39");
        lacks("tick 199", "[explosion");
        has("tick 1", "[explosion");
        assertFalse(out, out.contains("[explosion power 4.0 at 0.50,64.00,0.50]"));
        lacks("move A 1 64 1", "[explosion");
        has("sneak A on", "move A 1 64 1", "[explosion power 3.0");
        cooldown(200, "move A 2 64 2", "[explosion power 3.0");
    }

    /** Mundo: the rose gives REGENERATION III and SPEED II, once per 1200 ticks, then the ready message. */
    @Test
    public void mundoUltimate() {
        kit("A", 2);
        out = run("hold A 1", "right A", "show A");
        assertTrue(out, out.contains("effect REGENERATION amp 2") && out.contains("effect SPEED amp 1"));
        lacks("tick 200", "right A", "show A", "effect REGENERATION");
        lacks("tick 999", "Your ultimate is ready");
        has("tick 1", "Your ultimate is ready");
        has("right A", "show A", "effect REGENERATION amp 2");
    }

    /** HexenMeister: the bone shoots a small fireball every 40 ticks; sneaking in the boots spawns a zombie every 200. */
    @Test
    public void hexenMeisterFireballAndZombie() {
        kit("A", 13);
        has("right A", "[spawn SMALL_FIREBALL");
        cooldown(40, "right A", "[spawn SMALL_FIREBALL");
        lacks("move A 1 64 1", "[spawn ZOMBIE");
        has("sneak A on", "move A 1 64 1", "[spawn ZOMBIE");
        cooldown(200, "move A 2 64 2", "[spawn ZOMBIE");
    }

    /** Killer: a hit with the Killer axe in hand blinds the victim; with another item it does not. */
    @Test
    public void killerAxeBlinds() {
        kit("A", 4);
        has("join B", "hit A B", "show B", "effect BLINDNESS amp 1");
        lacks("join C", "hold A 8", "hit A C", "show C", "effect BLINDNESS");
    }

    /** Kopfgeldjeager: the barding shoots an arrow, once per 20 ticks. */
    @Test
    public void kopfgeldjeagerArrow() {
        kit("A", 16);
        has("right A", "[spawn ARROW");
        cooldown(20, "right A", "[spawn ARROW");
    }

    /** Joker: arrow every 20 ticks; the bomb is thrown, explodes after 40 ticks and is removed, once per 100 ticks. */
    @Test
    public void jokerArrowAndBomb() {
        kit("A", 17);
        has("right A", "[spawn ARROW");
        cooldown(20, "right A", "[spawn ARROW");
        has("hold A 1", "right A", "[spawn DROPPED_ITEM");
        String item = id(out, "DROPPED_ITEM");
        lacks("tick 39", "[explosion");
        has("tick 1", "[explosion power 2.0");
        assertFalse(out, out.contains("[explosion power 2.0 at 0.50,64.00,0.50]"));
        assertTrue(out, out.contains("[remove DROPPED_ITEM #" + item + " "));
        cooldown(60, "right A", "[spawn DROPPED_ITEM");
    }

    /** Joker: the gas poisons and confuses other players within 5 blocks, once per 200 ticks. */
    @Test
    public void jokerGas() {
        kit("A", 17);
        run("join B", "join C", "move C 6.5 64 0.5", "hold A 3", "right A", "join D");
        has("show B", "effect POISON amp 0");
        assertTrue(out, out.contains("effect CONFUSION amp 0"));
        lacks("show C", "show A", "effect POISON");
        cooldown(200, "right A", "show D", "effect POISON");
    }

    /** Shinigami: the APPLE kit wears the Zauber boots; sneaking gives the hidden form, standing the Henker hoe. */
    @Test
    public void shinigamiBoots() {
        kit("A", 6);
        has("show A", "boots: IRON_AXE x1 \"§eZauber boots\"");
        has("sneak A on", "move A 1 64 1", "show A", "effect INVISIBILITY amp 4");
        assertFalse(out, out.contains("slot 0:"));
        has("sneak A off", "move A 2 64 2", "show A", "slot 0: IRON_HOE x1 \"§k§4Henker\"");
        assertFalse(out, out.contains("effect INVISIBILITY"));
    }
}
