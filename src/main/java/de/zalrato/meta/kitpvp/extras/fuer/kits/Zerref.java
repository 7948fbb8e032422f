/*
 * Runs a timed transformation kit, started by a named diamond axe worn in the boots slot. Sneaking
 * with it equips wings, two named swords and buffs. 600 ticks later a delayed task swaps in weaker
 * gear and short debuffs. usedForm stops a restart until the player holds the Stone Sword the task
 * gives back. Other move handlers give sneak levitation with the wings, speed while sprinting in
 * the later elytra, and particles while the named sword is in the off hand. A damage handler makes
 * victims glow and heals an attacker who holds that sword.
 */
package de.zalrato.meta.kitpvp.extras.fuer.kits;

import de.zalrato.meta.kitpvp.main.Main;
import de.slikey.effectlib.util.ParticleEffect;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Zerref implements Listener {
	/**
	 * A name stays here for 50 ticks after each wings lift.
	 */
	ArrayList<String> usedWings = new ArrayList<String>();
	ArrayList<String> usedForm = new ArrayList<String>();
	
	@EventHandler
	public void onSneak(final PlayerMoveEvent e) {
		final Player p = e.getPlayer();
		// Both swords are built on every move event, before the trigger is checked. They reach the
		// player only when the form starts.
		ItemStack doomSword = new ItemStack(Material.DIAMOND_SWORD);
		final ItemMeta doomSwordMeta = doomSword.getItemMeta();
		doomSwordMeta.setDisplayName("§cDOOM");
		doomSwordMeta.addEnchant(Enchantment.KNOCKBACK, 1, true);
		doomSword.setItemMeta(doomSwordMeta);
		ItemStack zerrefSword = new ItemStack (Material.DIAMOND_SWORD);
		final ItemMeta zerrefSwordMeta = zerrefSword.getItemMeta();
		zerrefSwordMeta.setDisplayName("§cZerref");
		zerrefSwordMeta.addEnchant(Enchantment.KNOCKBACK, 1, true);
		zerrefSword.setItemMeta(zerrefSwordMeta);
		// usedForm keeps the form from restarting. The timer below never clears it; only
		// onStoneSword does, when the player holds the "Stone Sword" that the timer gives back.
		if((p.getInventory().getBoots() != null && p.getInventory().getBoots().getType() == Material.DIAMOND_AXE && "§cZerref".equals(p.getInventory().getBoots().getItemMeta().getDisplayName())) && usedForm.contains(p.getName()) == false 
				&& p.isSneaking()) {
			 // Because this is a move event, the form starts on the first move made while sneaking
			 // with the axe in the boots slot.
			 ItemStack wings = new ItemStack(Material.ELYTRA);
			final ItemMeta wingsMeta = wings.getItemMeta();
			wingsMeta.setDisplayName("§eWings");
			wings.setItemMeta(wingsMeta);
			// Max health is set to 20 each time the form starts, and the timer does not change it.
			p.setMaxHealth(20);
			// Existing jump and speed effects are removed first. The 580-tick versions below then
			// end 20 ticks before the 600-tick form does.
			p.removePotionEffect(PotionEffectType.JUMP);
			p.removePotionEffect(PotionEffectType.SPEED);
			// Absorption, haste and saturation last 600 ticks, matching the timer. Levitation
			// lasts only 10 ticks for a small lift, and resistance lasts 60 ticks.
			p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 600, 3));
			p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 10, 30));
			p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 60, 1000));
			p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 580, 3));
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 580, 1));
			p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 600, 60));
			p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 600, 50));
			// strikeLightningEffect only shows lightning and deals no damage.
			p.getWorld().strikeLightningEffect(p.getLocation());
			p.getWorld().strikeLightningEffect(p.getLocation());
			p.getWorld().strikeLightningEffect(p.getLocation());
			// The chestplate becomes the Wings elytra that onWingsSneak checks for. The off-hand
			// Zerref sword drives onSwordParticles and damage.
			p.getInventory().setChestplate(new ItemStack(wings));
			p.getInventory().setItem(0, new ItemStack(doomSword));
			p.getInventory().setItemInOffHand(new ItemStack(zerrefSword));
			p.sendMessage("§0[§6KitGalaxy§0]§f YOU ARE NOT PREPARED!");
			p.getLocation().getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, -1);
			usedForm.add(p.getName());
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				public void run() {
					p.sendMessage("§0[§6KitGalaxy§0]§f All my power is gone...");
					p.getLocation().getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_HURT, 1, -1);
					ItemStack tw = new ItemStack(Material.DIAMOND_AXE);
					final ItemMeta tw2 = tw.getItemMeta();
					tw2.setDisplayName("§cZerref");
					tw.setItemMeta(tw2);
					ItemStack stone = new ItemStack(Material.STONE_SWORD);
					final ItemMeta stone2 = stone.getItemMeta();
					stone2.setDisplayName("Stone Sword");
					stone.setItemMeta(stone2);
					ItemStack elytra = new ItemStack(Material.ELYTRA);
					final ItemMeta elytraMeta = elytra.getItemMeta();
					elytraMeta.setDisplayName("§eElytra");
					elytra.setItemMeta(elytraMeta);
					// The boots slot again holds the trigger axe. The form can only restart after
					// usedForm is cleared.
					p.getInventory().setBoots(new ItemStack(tw));
					// Jump lasts 40000 ticks, far longer than the 40-tick (2 s) slowness, weakness
					// and blindness.
					p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 40000, 1));
					p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 40, 100));
					p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 40, 100));
					p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 40, 100));
					// The Elytra stack turns on onElytraSprint. The named Stone Sword goes to slot
					// 0 for onStoneSword, while the off-hand stone sword has no name.
					p.getInventory().setChestplate(new ItemStack(elytra));
					p.getInventory().setItem(0, new ItemStack(stone));
					p.getInventory().setItemInOffHand(new ItemStack(Material.STONE_SWORD));
				}
			}, 600);
		}
	}
	@EventHandler
	public void onSwordParticles(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if(p.getInventory().getItemInOffHand().getType() == Material.DIAMOND_SWORD && "§cZerref".equals(p.getInventory().getItemInOffHand().getItemMeta().getDisplayName())) {
			// Runs on every move: 20 enchant-table and 5 smoke particles are spread 1 block on x
			// and z around the player's location and shown to players within 25 blocks.
			ParticleEffect.ENCHANTMENT_TABLE.display(1F, 0F, 1F, 0, 20, p.getLocation(), 25.0);
			ParticleEffect.SMOKE_NORMAL.display(1F, 0F, 1F, 0, 5, p.getLocation(), 25.0);
		}
	}
	
	@EventHandler
	public void onWingsSneak(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// Only the Wings stack from onSneak matches here. The later Elytra has a different name.
		if ((p.getInventory().getChestplate() != null && p.getInventory().getChestplate().getType() == Material.ELYTRA && "§eWings".equals(p.getInventory().getChestplate().getItemMeta().getDisplayName())) && usedWings.contains(p.getName()) == false
				&& p.isSneaking()) {
			// Levitation lasts 15 ticks, and usedWings blocks a repeat for 50 ticks (2.5 s).
			p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 15, 20));
			usedWings.add(p.getName());
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				public void run() {
					usedWings.remove(p.getName());
				}
			}, 50);
		}
	}
	@EventHandler
	public void onElytraSprint(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if ((p.getInventory().getChestplate() != null && p.getInventory().getChestplate().getType() == Material.ELYTRA && "§eElytra".equals(p.getInventory().getChestplate().getItemMeta().getDisplayName())) && p.isSprinting()) {
			// Each move made while sprinting with the Elytra applies speed for 70 ticks.
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 70, 3));
		}
	}
	@EventHandler
	public void damage(EntityDamageByEntityEvent e) {
		// Only direct melee between two players counts. The attacker's off hand is checked, so the
		// named sword need not be what struck.
		if (e.getEntity() instanceof Player && e.getDamager() instanceof Player) {
			Player p = (Player) e.getEntity();
			Player k = (Player) e.getDamager();
			if (k.getInventory().getItemInOffHand().getType() == Material.DIAMOND_SWORD && "§cZerref".equals(k.getInventory().getItemInOffHand().getItemMeta().getDisplayName())) {
				// The victim glows for 15 ticks and the attacker regenerates for 20 ticks.
				p.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 15, 1));
				k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 20, 1));
			}
		}
	}
	
	@EventHandler
	public void onStoneSword(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// This runs on every move. Removing a name that is not in the list does nothing, so
		// holding the sword outside the form has no effect.
		if ((p.getInventory().getItemInHand().getType() == Material.STONE_SWORD && "Stone Sword".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName()))) {
			usedForm.remove(p.getName());
		}
	}
	
}
