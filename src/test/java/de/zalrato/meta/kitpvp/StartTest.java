/*
 * Checks what plugin startup leaves behind: EffectLib enabled before KitPvP, the console banner,
 * an executor on each of eight commands, and a below-name health objective on the main scoreboard.
 */
package de.zalrato.meta.kitpvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.junit.Test;

public class StartTest extends ServerTest {
    @Test
    public void onEnableBindsEveryCommandShowsHealthAndPrintsTheBanner() {
        assertTrue(startup, startup.contains("Enabling EffectLib") && startup.contains("Enabling KitPvP"));
        // The startup log must show EffectLib enabled ahead of KitPvP.
        assertTrue(startup, startup.indexOf("Enabling EffectLib") < startup.indexOf("Enabling KitPvP"));
        assertTrue(startup, startup.contains("[console] §fThe plugin has been activated\n[console] §fThe plugin sends many fails"));
        JavaPlugin kitpvp = (JavaPlugin) server.getPluginManager().getPlugin("KitPvP");
        for (String name : new String[] {"reg", "cmsg", "spawn", "setspawn", "setboss", "kitpvp", "bauen", "helden"}) {
            // An executor that is still null here means onEnable left that command unbound.
            assertTrue(name, kitpvp.getCommand(name).getExecutor() != null);
        }
        Objective health = Bukkit.getScoreboardManager().getMainScoreboard().getObjective("health");
        assertEquals(DisplaySlot.BELOW_NAME, health.getDisplaySlot());
        assertEquals("§4❤", health.getDisplayName());
        // /region also answers, with the region help line.
        assertTrue(run("join A", "op A", "cmd A region").contains("[to A] §6§l> §d/region §c<pos1, pos2>"));
    }
}
