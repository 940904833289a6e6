// Stand-in for the Minecraft server's Bukkit API (1.12.2): only what TrollPlus calls. Not the real server.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

/** Runs tasks on the host's tick clock, which only advances when the host says so. */
public class BukkitScheduler {
    private static class Task {
        final Runnable runnable;
        long due;
        final long period;

        Task(Runnable runnable, long due, long period) {
            this.runnable = runnable;
            this.due = due;
            this.period = period;
        }
    }

    private final List<Task> tasks = new ArrayList<Task>();
    private long now;

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.add(new Task(task, now + delay, period));
        return tasks.size();
    }

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        return scheduleSyncRepeatingTask(plugin, task, delay, -1);
    }

    /** Advances the clock tick by tick, running in order of scheduling the tasks that fall due. */
    public void advance(long ticks) {
        for (long i = 0; i < ticks; i++) {
            now++;
            for (Task t : new ArrayList<Task>(tasks)) {
                if (t.due < 0 || t.due > now) continue;
                t.due = t.period > 0 ? t.due + t.period : -1;
                t.runnable.run();
            }
        }
    }
}
