/*
 * Acts as the plugin's entry point: when the server enables it, it stores itself for static
 * access, sets up the effect manager, registers the event listeners and binds each command name to
 * its executor. It then loads the saved regions, takes the server's main scoreboard and adds a
 * health objective shown under player names. The two YAML files under plugins/KitPvP are read when
 * the object is constructed, which happens before onEnable runs.
 */
package de.zalrato.meta.kitpvp.main;

import de.zalrato.meta.kitpvp.cmg.Bauen;
import de.zalrato.meta.kitpvp.cmg.JoinonChat;
import de.zalrato.meta.kitpvp.cmg.cms;
import de.zalrato.meta.kitpvp.extras.Blut;
import de.zalrato.meta.kitpvp.extras.FireworkonJoin;
import de.zalrato.meta.kitpvp.extras.HungerUndBlocke;
import de.zalrato.meta.kitpvp.extras.ItemsAufhebenEvent;
import de.zalrato.meta.kitpvp.extras.Jumbpads;
import de.zalrato.meta.kitpvp.extras.PlayerDeathEventManager;
import de.zalrato.meta.kitpvp.extras.PlayerJoin;
import de.zalrato.meta.kitpvp.extras.boss.BossMoveListener;
import de.zalrato.meta.kitpvp.extras.boss.SetBossLocation_Command;
import de.zalrato.meta.kitpvp.extras.fuer.kits.Batman;
import de.zalrato.meta.kitpvp.extras.fuer.kits.Bomben;
import de.zalrato.meta.kitpvp.extras.fuer.kits.Booster;
import de.zalrato.meta.kitpvp.extras.fuer.kits.Braum;
import de.zalrato.meta.kitpvp.extras.fuer.kits.Entwickler;
import de.zalrato.meta.kitpvp.extras.fuer.kits.Feuer;
import de.zalrato.meta.kitpvp.extras.fuer.kits.Gaster;
import de.zalrato.meta.kitpvp.extras.fuer.kits.Geist;
import de.zalrato.meta.kitpvp.extras.fuer.kits.Guldan;
import de.zalrato.meta.kitpvp.extras.fuer.kits.Hanzo;
import de.zalrato.meta.kitpvp.extras.fuer.kits.HexenMeister;
import de.zalrato.meta.kitpvp.extras.fuer.kits.Joker;
import de.zalrato.meta.kitpvp.extras.fuer.kits.Killer;
import de.zalrato.meta.kitpvp.extras.fuer.kits.Kopfgeldjeager;
import de.zalrato.meta.kitpvp.extras.fuer.kits.LichKing;
import de.zalrato.meta.kitpvp.extras.fuer.kits.MundoQ;
import de.zalrato.meta.kitpvp.extras.fuer.kits.OnePunchMan;
import de.zalrato.meta.kitpvp.extras.fuer.kits.Project;
import de.zalrato.meta.kitpvp.extras.fuer.kits.Reaper;
import de.zalrato.meta.kitpvp.extras.fuer.kits.ReaperWaffe;
import de.zalrato.meta.kitpvp.extras.fuer.kits.Tracer;
import de.zalrato.meta.kitpvp.extras.fuer.kits.Zerref;
import de.zalrato.meta.kitpvp.extras.fuer.kits.bomber2;
import de.zalrato.meta.kitpvp.extras.fuer.kits.mundoultimate;
import de.zalrato.meta.kitpvp.extras.fuer.kits.waffesoilder;
import de.zalrato.meta.kitpvp.extras.itemkit;
import de.zalrato.meta.kitpvp.extras.kitpvp_help;
import de.zalrato.meta.kitpvp.kitabteilung.kitcommand;
import de.zalrato.meta.kitpvp.kits.Kits;
import de.zalrato.meta.kitpvp.region.RegionCommand;
import de.zalrato.meta.kitpvp.region.region_cfg;
import de.zalrato.meta.kitpvp.spawn.LocationManager;
import de.zalrato.meta.kitpvp.spawn.SetSpawn;
import de.zalrato.meta.kitpvp.spawn.Spawn;
import de.slikey.effectlib.EffectLib;
import de.slikey.effectlib.EffectManager;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class Main extends JavaPlugin implements Listener    {

    /**
     * The path is relative to the server's working directory; a missing file yields an empty
     * configuration rather than an error, so reads return defaults until something saves the file.
     */
    File file1 = new File("plugins/KitPvP/", "ChatMSG.yml");
    YamlConfiguration cfg1 = YamlConfiguration.loadConfiguration(file1);
    /**
     * Static, so every class that reads it sees the same value, and it starts as false whenever
     * the class is loaded.
     */
    public static boolean bauen = false;

    public File file3 = new File("plugins/KitPvP/", "BossSpawner.yml");
    public YamlConfiguration cfg3 = YamlConfiguration.loadConfiguration(file3);


    /**
     * Null until onEnable creates it from EffectLib.instance(); static so any class can reach the
     * shared manager.
     */
    public static EffectManager em;

    private Scoreboard s;

    /**
     * Set in onEnable; getInstance returns null if it is called before that, for example from code
     * that runs while the plugin is still being constructed.
     */
    public static Main m;

    public static Main getInstance()   {
        return m;
    }

   @Override
    public void onEnable() {
        // Assigned first so that the listener and command constructors called below can already
        // use getInstance.
        m = this;


        em = new EffectManager(EffectLib.instance());

        // Each listener object is created once here and kept by the plugin manager for as long as
        // the plugin stays enabled.
        PluginManager pm = Bukkit.getPluginManager();
        //Events!
        pm.registerEvents(new Jumbpads(), this);
        pm.registerEvents(new Kits(), this);
        pm.registerEvents(new waffesoilder(), this);
        pm.registerEvents(new itemkit(null), this);
        pm.registerEvents(new Blut(), this);
        pm.registerEvents(new PlayerDeathEventManager(), this);
        pm.registerEvents(new Reaper(), this);
        pm.registerEvents(new Braum(), this);
        pm.registerEvents(new OnePunchMan(), this);
        pm.registerEvents(new Bomben(), this);
        pm.registerEvents(new bomber2(), this);
        pm.registerEvents(new LocationManager(), this);
        pm.registerEvents(new PlayerJoin(this), this);
        pm.registerEvents(new Zerref(), this);
        pm.registerEvents(new HexenMeister(), this);
        pm.registerEvents(new LichKing(), this);
        pm.registerEvents(new Feuer(), this);
        pm.registerEvents(new JoinonChat(), this);
        pm.registerEvents(new Geist(), this);
        pm.registerEvents(new BossMoveListener(), this);
        pm.registerEvents(new HungerUndBlocke(), this);
        pm.registerEvents(new Killer(), this);
        pm.registerEvents(new FireworkonJoin(), this);
        pm.registerEvents(new Entwickler(), this);
        pm.registerEvents(new mundoultimate(), this);
        pm.registerEvents(new MundoQ(), this);
        pm.registerEvents(new Kopfgeldjeager(), this);
        pm.registerEvents(new ItemsAufhebenEvent(), this);
        pm.registerEvents(new Hanzo(), this);
        pm.registerEvents(new Batman(), this);
        pm.registerEvents(new Joker(), this);
        pm.registerEvents(new Tracer(), this);
        pm.registerEvents(new Booster(), this);
        pm.registerEvents(new Project(), this);
        pm.registerEvents(new Guldan(), this);
        pm.registerEvents(new Gaster(), this);
        pm.registerEvents(new ReaperWaffe(), this);
        Bukkit.getPluginManager().registerEvents(this, this);

        //CMDs!
        getCommand("reg").setExecutor(new RegionCommand());
        // Each name must be declared in the plugin description file; otherwise getCommand returns
        // null and setExecutor throws, which stops the rest of onEnable.
        getCommand("cmsg").setExecutor(new cms());
        getCommand("spawn").setExecutor(new Spawn());
        getCommand("setspawn").setExecutor(new SetSpawn());
        getCommand("setboss").setExecutor(new SetBossLocation_Command());
        getCommand("kitpvp").setExecutor(new kitpvp_help());
        getCommand("bauen").setExecutor(new Bauen());
        // Routes "helden" to kitcommand, whose own check compares against "Helden" ignoring case.
        getCommand("helden").setExecutor(new kitcommand());

        // Loads the saved regions back into RegionCommand.regions.
        region_cfg.config();

        // The field must be set before registerHealthBar below, which reads it.
        s = Bukkit.getScoreboardManager().getMainScoreboard();

        registerHealthBar();

        // The console sender renders the section-sign color codes in the banner text.
        Bukkit.getConsoleSender().sendMessage("§7<----------------§6§lKitGalaxy§7---------------->");
        Bukkit.getConsoleSender().sendMessage("§fThe plugin has been activated");
        Bukkit.getConsoleSender().sendMessage("§fThe plugin sends many fails because the 'MoveEvent' we are working on the problem!");
        Bukkit.getConsoleSender().sendMessage("§5Plugin by DevOne and DevTwo");
        Bukkit.getConsoleSender().sendMessage("§7<----------------§6§lKitGalaxy§7---------------->");


    }

    /**
     * The main scoreboard is the one every player sees by default, so the objective shows for all
     * players who use it. registerNewObjective rejects a name that is already in use, so any
     * existing "health" objective, such as one kept in the saved main scoreboard, is removed
     * first. The "health" criterion makes the server keep each score at that player's current
     * health, and the BELOW_NAME slot prints it with the heart title under name tags.
     */
    public void registerHealthBar() {
        if (s.getObjective("health") != null) {
            s.getObjective("health").unregister();
        }
        Objective o = s.registerNewObjective("health", "health");
        o.setDisplayName("§4❤");
        o.setDisplaySlot(DisplaySlot.BELOW_NAME);
    }



}
