// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit.event.entity;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event implements Cancellable {
    private final HumanEntity entity;
    private int level;
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }

    public FoodLevelChangeEvent(HumanEntity entity, int level) {
        this.entity = entity;
        this.level = level;
    }

    public HumanEntity getEntity() {
        return entity;
    }

    public int getFoodLevel() {
        return level;
    }
}
