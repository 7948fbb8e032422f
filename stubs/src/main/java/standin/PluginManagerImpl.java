// Stand-in for the Bukkit server: part of the in-memory server behind the stand-in Bukkit API.
package standin;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plugins whose plugin.yml is on the classpath, each in its own class loader that looks at its own
 * classes first, then at those of the plugins it depends on, so every start begins with fresh plugin classes.
 * Holds their commands and their event handlers.
 */
public final class PluginManagerImpl implements PluginManager {
    private static String loading;

    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final Map<String, Loader> loaders = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private final List<Handler> handlers = new ArrayList<>();

    /** The name of the plugin whose main class is being created. */
    public static String loadingName() {
        return loading;
    }

    /** A logger that prints [NAME] LEVEL: message. */
    public static Logger logger(String name) {
        Logger logger = Logger.getAnonymousLogger();
        logger.setUseParentHandlers(false);
        logger.addHandler(new java.util.logging.Handler() {
            @Override
            public void publish(LogRecord record) {
                StandInServer.print("[" + name + "] " + record.getLevel() + ": " + record.getMessage()
                        + (record.getThrown() != null ? " " + record.getThrown() : ""));
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        return logger;
    }

    private static final class Loader extends URLClassLoader {
        private final List<Loader> depends;

        Loader(URL root, List<Loader> depends) {
            super(new URL[] {root}, PluginManagerImpl.class.getClassLoader());
            this.depends = depends;
        }

        Class<?> own(String name) {
            synchronized (getClassLoadingLock(name)) {
                Class<?> loaded = findLoadedClass(name);
                try {
                    return loaded != null ? loaded : findClass(name);
                } catch (ClassNotFoundException e) {
                    return null;
                }
            }
        }

        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            Class<?> found = own(name);
            for (int i = 0; found == null && i < depends.size(); i++) {
                found = depends.get(i).own(name);
            }
            return found != null ? found : super.loadClass(name, resolve);
        }
    }

    private static final class Handler {
        final Plugin plugin;
        final Listener listener;
        final Method method;

        Handler(Plugin plugin, Listener listener, Method method) {
            this.plugin = plugin;
            this.listener = listener;
            this.method = method;
        }
    }

    @SuppressWarnings("unchecked")
    private static List<String> list(Object value) {
        return value == null ? Collections.emptyList()
                : value instanceof List ? (List<String>) value : Collections.singletonList(value.toString());
    }

    /** Creates every plugin in the order of their depend lists, binds their commands, then enables them. */
    @SuppressWarnings("unchecked")
    void loadAndEnable() throws Exception {
        List<Map<String, Object>> found = new ArrayList<>();
        Enumeration<URL> urls = getClass().getClassLoader().getResources("plugin.yml");
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            try (InputStream in = url.openStream()) {
                Map<String, Object> description = new Yaml().load(in);
                String text = url.toString();
                text = text.substring(0, text.length() - "plugin.yml".length());
                description.put("root", new URL(text.startsWith("jar:") ? text.substring(4, text.length() - 2) : text));
                found.add(description);
            }
        }
        for (boolean progress = true; progress && !found.isEmpty();) {
            progress = false;
            for (Map<String, Object> description : new ArrayList<>(found)) {
                // Only the depend list is honored; softdepend and loadbefore are never read, while
                // Bukkit uses them to order loading.
                List<String> depends = list(description.get("depend"));
                if (loaders.keySet().containsAll(depends)) {
                    found.remove(description);
                    progress = true;
                    create(description, depends);
                }
            }
        }
        for (Map<String, Object> description : found) {
            StandInServer.print("[error] Could not load " + description.get("name") + ": missing dependency " + description.get("depend"));
        }
        // onLoad is never called, so enabling goes straight to onEnable; Bukkit calls onLoad on
        // each plugin after creating it and before any plugin is enabled.
        for (Plugin plugin : plugins.values()) {
            StandInServer.print("[server] Enabling " + plugin.getName());
            try {
                ((JavaPlugin) plugin).setEnabled(true);
                plugin.onEnable();
            } catch (Throwable e) {
                StandInServer.print("[error] Error occurred while enabling " + plugin.getName() + ": " + e);
                disable(plugin);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void create(Map<String, Object> description, List<String> depends) throws Exception {
        String name = description.get("name").toString();
        List<Loader> dependLoaders = new ArrayList<>();
        for (String depend : depends) {
            dependLoaders.add(loaders.get(depend));
        }
        Loader loader = new Loader((URL) description.get("root"), dependLoaders);
        loaders.put(name, loader);
        loading = name;
        Plugin plugin = (Plugin) loader.loadClass(description.get("main").toString()).getDeclaredConstructor().newInstance();
        loading = null;
        plugins.put(name, plugin);
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        if (declared != null) {
            for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
                Map<String, Object> options = entry.getValue() == null ? Collections.emptyMap() : entry.getValue();
                List<String> aliases = list(options.get("aliases"));
                Object usage = options.get("usage");
                PluginCommand command = new PluginCommand(entry.getKey(), usage == null ? "" : usage.toString(), plugin);
                commands.put(entry.getKey().toLowerCase(), command);
                for (String alias : aliases) {
                    commands.putIfAbsent(alias.toLowerCase(), command);
                }
            }
        }
    }

    /** The command of that name that the plugin's plugin.yml declares, or null. */
    public PluginCommand command(Plugin plugin, String name) {
        PluginCommand command = commands.get(name.toLowerCase());
        return command != null && command.getPlugin() == plugin && command.getName().equalsIgnoreCase(name) ? command : null;
    }

    private void disable(Plugin plugin) {
        if (plugin.isEnabled()) {
            try {
                plugin.onDisable();
            } catch (Throwable e) {
                StandInServer.print("[error] Error occurred while disabling " + plugin.getName() + ": " + e);
            }
        }
        StandInServer.current().getScheduler().cancelTasks(plugin);
        unregisterAll(plugin);
        ((JavaPlugin) plugin).setEnabled(false);
    }

    /** Disables the plugins in the reverse order of enabling them. */
    void disableAll() {
        List<Plugin> order = new ArrayList<>(plugins.values());
        Collections.reverse(order);
        for (Plugin plugin : order) {
            StandInServer.print("[server] Disabling " + plugin.getName());
            disable(plugin);
        }
        for (Loader loader : loaders.values()) {
            try {
                loader.close();
            } catch (java.io.IOException e) {
                // nothing left to read from it
            }
        }
    }

    public void unregisterAll(Plugin plugin) {
        handlers.removeIf(handler -> handler.plugin == plugin);
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // getMethods finds only public handler methods, so a private or protected @EventHandler
        // method is never registered here, while Bukkit also registers the listener class's own
        // declared methods.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                method.setAccessible(true);
                handlers.add(new Handler(plugin, listener, method));
            }
        }
    }

    /** Calls the handlers in the order they were registered; one that throws is logged in one line and the rest go on. */
    @Override
    public void callEvent(Event event) {
        // Handlers run strictly in registration order, and the priority and ignoreCancelled
        // settings of @EventHandler are not read; Bukkit runs handlers from LOWEST to MONITOR
        // priority and skips ignoreCancelled handlers once the event is cancelled.
        for (Handler handler : new ArrayList<>(handlers)) {
            if (!handler.method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            try {
                handler.method.invoke(handler.listener, event);
            } catch (InvocationTargetException e) {
                StandInServer.print("[error] Could not pass event " + event.getEventName() + " to " + handler.plugin.getName()
                        + " (" + handler.listener.getClass().getSimpleName() + "." + handler.method.getName() + "): " + e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    /** Runs the command by name or alias; a false return shows its usage, as a server does. */
    boolean dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        // No permission check is made before the executor runs, so every sender can run every
        // command; Bukkit first tests the command's permission and refuses senders who lack it.
        try {
            if ((command.getExecutor() == null || !command.getExecutor().onCommand(sender, command, words[0], args))
                    && !command.getUsage().isEmpty()) {
                for (String usage : command.getUsage().replace("<command>", words[0]).split("\n")) {
                    sender.sendMessage(usage);
                }
            }
        } catch (Throwable e) {
            StandInServer.print("[error] Unhandled exception executing command '" + words[0] + "' in plugin "
                    + command.getPlugin().getName() + ": " + e);
            sender.sendMessage("An internal error occurred while attempting to perform this command");
        }
        return true;
    }
}
