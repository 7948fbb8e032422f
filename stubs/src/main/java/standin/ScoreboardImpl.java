// Stand-in for the Bukkit server: part of the in-memory server behind the stand-in Bukkit API.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

/** The scoreboard manager and its one main scoreboard. */
public final class ScoreboardImpl implements ScoreboardManager, Scoreboard {
    private final Map<String, ObjectiveImpl> objectives = new LinkedHashMap<>();

    @Override
    public Scoreboard getMainScoreboard() {
        return this;
    }

    @Override
    public Objective registerNewObjective(String name, String criteria) {
        if (objectives.containsKey(name)) {
            throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
        }
        ObjectiveImpl objective = new ObjectiveImpl(name);
        objectives.put(name, objective);
        return objective;
    }

    @Override
    public Objective getObjective(String name) {
        return objectives.get(name);
    }

    final class ObjectiveImpl implements Objective {
        private final String name;
        private String displayName;
        private DisplaySlot slot;

        ObjectiveImpl(String name) {
            this.name = name;
            this.displayName = name;
        }

        private void check() {
            if (objectives.get(name) != this) {
                throw new IllegalStateException("Unregistered scoreboard component");
            }
        }

        @Override
        public String getName() {
            return name;
        }

        /**
         * The getters here skip check() and still answer after unregister; Bukkit throws
         * IllegalStateException.
         */
        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public void setDisplayName(String displayName) {
            check();
            this.displayName = displayName;
        }

        @Override
        public DisplaySlot getDisplaySlot() {
            return slot;
        }

        @Override
        public void setDisplaySlot(DisplaySlot slot) {
            // An objective keeps its slot here even when another takes it; in Bukkit a slot shows
            // one objective, and a new one displaces the old.
            check();
            this.slot = slot;
        }

        @Override
        public void unregister() {
            check();
            objectives.remove(name);
        }
    }
}
