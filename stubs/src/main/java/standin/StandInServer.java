// Stand-in for the Bukkit server: part of the in-memory server behind the stand-in Bukkit API.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/**
 * The in-memory server: one world, the players the console makes, the plugins found on the classpath, and time
 * that moves on only when the console says so. main reads one console verb a line from standard input.
 */
public final class StandInServer implements Server {
    /** Where everything the server prints goes. */
    public static PrintStream out = System.out;
    private static StandInServer current;

    final Set<String> ops = new HashSet<>();
    final Map<String, PlayerImpl> players = new LinkedHashMap<>();
    /** Every player who has joined, online or not: a rejoining player comes back as he left, as on a real server. */
    final Map<String, PlayerImpl> known = new LinkedHashMap<>();
    final WorldImpl world = new WorldImpl();
    private final PluginManagerImpl pluginManager = new PluginManagerImpl();
    private final SchedulerImpl scheduler = new SchedulerImpl();
    private final ScoreboardImpl scoreboard = new ScoreboardImpl();
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        @Override
        public void sendMessage(String message) {
            print("[console] " + message);
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }

        @Override
        public boolean isOp() {
            return true;
        }
    };

    public static void print(String line) {
        out.println(line);
    }

    static StandInServer current() {
        return current;
    }

    /** Starts a server: sets it as Bukkit's, then loads and enables the plugins on the classpath. */
    public static StandInServer start() throws Exception {
        current = new StandInServer();
        Bukkit.setServer(current);
        current.pluginManager.loadAndEnable();
        print("[server] Done");
        return current;
    }

    /** Disables the plugins. */
    public void stop() {
        pluginManager.disableAll();
        print("[server] Stopped");
    }

    /** Runs one console verb. */
    public void run(String line) {
        Console.run(this, line);
    }

    void tick() {
        scheduler.tick();
        for (EntityImpl entity : new ArrayList<>(world.entities.values())) {
            if (!entity.removed) {
                entity.tick();
            }
        }
    }

    public static void main(String[] args) throws Exception {
        out = new PrintStream(System.out, true, "UTF-8");
        StandInServer server = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            server.run(line);
        }
        server.stop();
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return new ArrayList<>(players.values());
    }

    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    @Override
    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    @Override
    public PluginManagerImpl getPluginManager() {
        return pluginManager;
    }

    @Override
    public SchedulerImpl getScheduler() {
        return scheduler;
    }

    @Override
    public ScoreboardImpl getScoreboardManager() {
        return scoreboard;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        return pluginManager.dispatch(sender, commandLine);
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        if (size % 9 != 0) {
            throw new IllegalArgumentException("Chests must have a size that is a multiple of 9!");
        }
        return new InventoryImpl(title, size, size);
    }
}
