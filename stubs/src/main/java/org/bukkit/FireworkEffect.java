// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public final class FireworkEffect {
    public enum Type { BURST }

    private final List<Color> colors;
    private final List<Color> fades;
    private final boolean flicker;
    private final Type type;

    private FireworkEffect(List<Color> colors, List<Color> fades, boolean flicker, Type type) {
        this.colors = colors;
        this.fades = fades;
        this.flicker = flicker;
        this.type = type;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final List<Color> colors = new ArrayList<>();
        private final List<Color> fades = new ArrayList<>();
        private boolean flicker;
        /**
         * The default type here is BURST, while Bukkit's builder starts at BALL.
         */
        private Type type = Type.BURST;

        public Builder withColor(Color color) {
            // A null colour is stored here, whereas Bukkit's builder rejects it with an exception.
            colors.add(color);
            return this;
        }

        public Builder withFade(Color color) {
            fades.add(color);
            return this;
        }

        public Builder flicker(boolean flicker) {
            this.flicker = flicker;
            return this;
        }

        public Builder with(Type type) {
            this.type = type;
            return this;
        }

        public FireworkEffect build() {
            if (colors.isEmpty()) {
                throw new IllegalStateException("Cannot make a firework effect without any colour");
            }
            return new FireworkEffect(new ArrayList<>(colors), new ArrayList<>(fades), flicker, type);
        }
    }

    @Override
    public String toString() {
        return type + " colors " + colors + " fade " + fades + (flicker ? " flicker" : "");
    }
}
