// Stand-in for the Bukkit server: part of the in-memory server behind the stand-in Bukkit API.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.FireworkEffect;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.SkullMeta;

/** The meta of every item: name, lore, enchantments, skull owner, firework effects and power. */
public final class Meta implements SkullMeta, FireworkMeta {
    private String name;
    private List<String> lore;
    private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
    private String owner;
    private List<FireworkEffect> effects = new ArrayList<>();
    private int power;

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public void setDisplayName(String name) {
        this.name = name;
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        if (!ignoreLevelRestriction && (level < 1 || level > enchantment.getMaxLevel())) {
            return false;
        }
        enchants.put(enchantment, level);
        return true;
    }

    /**
     * Any name is stored and true is always returned; in Bukkit a name longer than 16 characters
     * is refused and the call returns false.
     */
    @Override
    public boolean setOwner(String owner) {
        this.owner = owner;
        return true;
    }

    @Override
    public void addEffect(FireworkEffect effect) {
        effects.add(effect);
    }

    @Override
    public void setPower(int power) {
        this.power = power;
    }

    @Override
    public Meta clone() {
        Meta copy = new Meta();
        copy.name = name;
        copy.setLore(lore);
        copy.enchants = new LinkedHashMap<>(enchants);
        copy.owner = owner;
        copy.effects = new ArrayList<>(effects);
        copy.power = power;
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Meta)) {
            return false;
        }
        Meta m = (Meta) o;
        return Objects.equals(name, m.name) && Objects.equals(lore, m.lore) && enchants.equals(m.enchants)
                && Objects.equals(owner, m.owner) && effects.equals(m.effects) && power == m.power;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, lore, enchants, owner, effects, power);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        if (name != null) {
            s.append('"').append(name).append("\" ");
        }
        if (!enchants.isEmpty()) {
            s.append(enchants).append(' ');
        }
        if (lore != null) {
            s.append("lore ").append(lore).append(' ');
        }
        if (owner != null) {
            s.append("owner ").append(owner).append(' ');
        }
        if (!effects.isEmpty() || power != 0) {
            s.append("power ").append(power).append(" effects ").append(effects).append(' ');
        }
        return s.toString().trim();
    }
}
