package de.zalrato.meta.kitpvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.util.Vector;
import org.junit.Test;

public class CoreJobsTest extends ServerTest {
    /** /setspawn only for an op; /spawn and a respawn go there. */
    @Test
    public void setSpawnThenSpawnAndRespawn() {
        run("join A", "move A 2 64 2");
        String out = run("cmd A setspawn", "cmd A spawn");
        assertTrue(out, out.contains("[to A] §0[§6KitGalaxy§0] §cNo spawn has been set"));
        assertFalse(out, out.contains("You set the spawn"));
        out = run("op A", "move A 5 64 7", "cmd A setspawn", "move A 1 64 1", "cmd A spawn", "show A");
        assertTrue(out, out.contains("[to A] §0[§6KitGalaxy§0] §eYou set the spawn"));
        assertTrue(out, out.contains("A at 5.00,64.00,7.00"));
        out = run("move A 1 64 1", "die A", "respawn A");
        assertTrue(out, out.contains("[respawn A at 5.00,64.00,7.00]"));
    }

    /** A join gives the menu DIAMOND and, once a spawn is set, lands at the spawn. */
    @Test
    public void joinGivesDiamondAndSendsToSpawn() {
        String out = run("join A", "show A");
        assertTrue(out, out.contains("A at 0.50,64.00,0.50") && out.contains("slot 0: DIAMOND x1\n"));
        out = run("op A", "move A 5 64 7", "cmd A setspawn", "join B", "show B");
        assertTrue(out, out.contains("B at 5.00,64.00,7.00") && out.contains("slot 0: DIAMOND x1\n"));
    }

    /** /kitpvp lists the plugin's commands. */
    @Test
    public void kitpvpListsCommands() {
        String out = run("join B", "cmd B kitpvp");
        for (String c : new String[] {"helden", "spawn", "setspawn", "setboss", "reg", "cmsg", "bauen", "kitpvp"}) {
            assertTrue(out, out.contains("[to B] §6§l> §d/" + c + " "));
        }
    }

    /** A stone pressure plate launches along the facing times 2, 1.0 up; other blocks do not. */
    @Test
    public void jumpPadLaunches() {
        run("join A", "block 3 64 3 STONE_PLATE", "move A 3 64 2");
        assertEquals(0, server.getPlayer("A").getVelocity().length(), 1e-9);
        run("move A 3 64 3");
        Vector v = server.getPlayer("A").getVelocity();
        assertEquals(0, v.getX(), 1e-9);
        assertEquals(1, v.getY(), 1e-9);
        assertEquals(2, v.getZ(), 1e-9);
    }

    /** A hit player bleeds at his own location. */
    @Test
    public void hitShowsBlood() {
        String out = run("join A", "join B", "move A 2 64 3", "hit B A");
        assertTrue(out, out.contains("[effect STEP_SOUND REDSTONE_BLOCK at 2.00,64.00,3.00]"));
    }
}
