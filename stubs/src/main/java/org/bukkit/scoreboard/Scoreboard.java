// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit.scoreboard;

public interface Scoreboard {
    /** Throws for a name that is already taken. */
    Objective registerNewObjective(String name, String criteria);

    Objective getObjective(String name);
}
