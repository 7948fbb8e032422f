// Stand-in for the Bukkit server: part of the in-memory server behind the stand-in Bukkit API.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/** Runs every task, sync or async, on the server's tick, in the order the tasks were made. */
public final class SchedulerImpl implements BukkitScheduler {
    private final List<Task> tasks = new ArrayList<>();
    private int nextId = 1;
    private long tick;

    final class Task implements BukkitTask {
        final int id;
        final Plugin plugin;
        final Runnable runnable;
        long due;
        final long period;
        boolean cancelled;

        Task(Plugin plugin, Runnable runnable, long delay, long period) {
            this.id = nextId++;
            this.plugin = plugin;
            this.runnable = runnable;
            this.due = tick + Math.max(1, delay);
            this.period = period;
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }

    private Task add(Plugin plugin, Runnable runnable, long delay, long period) {
        Task task = new Task(plugin, runnable, delay, period);
        tasks.add(task);
        return task;
    }

    @Override
    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        return add(plugin, task, delay, -1).id;
    }

    @Override
    public BukkitTask runTask(Plugin plugin, Runnable task) {
        return add(plugin, task, 0, -1);
    }

    @Override
    public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
        // In this stub the task runs on the tick thread, in order with the sync tasks; Bukkit runs
        // async tasks on a separate thread pool.
        return add(plugin, task, 0, -1);
    }

    @Override
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        return add(plugin, task, delay, -1);
    }

    @Override
    public BukkitTask runTaskLaterAsynchronously(Plugin plugin, Runnable task, long delay) {
        // The delayed async task also runs on the tick thread here, unlike Bukkit.
        return add(plugin, task, delay, -1);
    }

    @Override
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        return add(plugin, task, delay, Math.max(1, period));
    }

    @Override
    public BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) {
        // Each async repeat also runs on the tick thread here, unlike Bukkit.
        return add(plugin, task, delay, Math.max(1, period));
    }

    public void cancelTasks(Plugin plugin) {
        for (Task task : tasks) {
            if (task.plugin == plugin) {
                task.cancel();
            }
        }
    }

    /** Moves time on by one tick and runs the tasks now due; a task that throws is logged. */
    void tick() {
        tick++;
        for (Task task : new ArrayList<>(tasks)) {
            if (!task.cancelled && task.due <= tick) {
                try {
                    task.runnable.run();
                } catch (Throwable e) {
                    StandInServer.print("[error] Task #" + task.id + " of " + task.plugin.getName() + " threw " + e);
                }
                if (task.period > 0) {
                    task.due = tick + task.period;
                } else {
                    task.cancelled = true;
                }
            }
            if (task.cancelled) {
                tasks.remove(task);
            }
        }
    }
}
