// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit;

public final class Color {
    public static final Color AQUA = fromRGB(0x00FFFF);
    public static final Color RED = fromRGB(0xFF0000);

    private final int rgb;

    private Color(int rgb) {
        this.rgb = rgb & 0xFFFFFF;
    }

    public static Color fromRGB(int rgb) {
        return new Color(rgb);
    }

    public int getRed() {
        return rgb >> 16 & 0xFF;
    }

    public int getGreen() {
        return rgb >> 8 & 0xFF;
    }

    public int getBlue() {
        return rgb & 0xFF;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).rgb == rgb;
    }

    @Override
    public int hashCode() {
        return rgb;
    }

    @Override
    public String toString() {
        return String.format("#%06X", rgb);
    }
}
