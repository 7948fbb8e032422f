/*
 * Gives a bow kit two click-driven abilities and a damage rule for spectral arrows. A left click
 * with a bow whose display name is exactly "§eBow" fires a large volley of spectral arrows and
 * then locks that player out for 900 ticks. A right click with the same bow grants short night
 * vision and speed and locks out for 200 ticks. Each lock is the player's name in its own list: it
 * is added when the ability fires and removed by a delayed task on the main server thread, so the
 * two cooldowns run independently. Separately, any spectral arrow shot by a player that hits a
 * living entity while the shooter holds a bow deals a flat 15 damage.
 */
package de.zalrato.meta.kitpvp.extras.fuer.kits;

import de.zalrato.meta.kitpvp.main.Main;
import de.slikey.effectlib.effect.HelixEffect;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.SpectralArrow;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Both cooldown lists are instance fields, so the locks live in this one listener object. A second
 * instance registered on its own would keep separate lists and separate cooldowns, and none of the
 * handlers run until an instance is registered with the server's plugin manager.
 */
public class Hanzo implements Listener{
    /**
     * Names of players whose volley is on cooldown. A name is added only when contains has just
     * returned false, and one scheduled task removes it, so each name appears at most once.
     * Lookups and removals compare name strings by a linear scan, which is cheap for the few
     * players who hold the kit at once.
     */
    ArrayList<String> usedUltimate = new ArrayList<>();

    /**
     * Runs for every interact event from every player, and most events return at the first test.
     * The tests go from cheapest to most specific: click type, then held material, then display
     * name, then cooldown. The item meta is therefore read only when a bow is in hand.
     */
    @EventHandler
    public void onVolley(PlayerInteractEvent e){
        // The same player object is captured by the delayed unlock task below, which later
        // messages it, reads its location and removes its name from the list.
        Player p  = e.getPlayer();
        // Only left clicks reach the ultimate, and right clicks are handled by onBuff, so one
        // click never triggers both. The single | evaluates both comparisons, which has no side
        // effect here. The event is not cancelled, so a left click on a block still acts on the
        // block as usual.
        if(e.getAction()==Action.LEFT_CLICK_AIR|e.getAction()==Action.LEFT_CLICK_BLOCK){
            // Reads the main hand only. A bow held in the off hand does not pass, so neither
            // ability fires from it.
            if(p.getInventory().getItemInHand().getType()==Material.BOW){
                // Both abilities require the held bow's display name to equal "§eBow" exactly,
                // including its leading formatting code. A bow renamed to anything else, or one
                // carrying no custom name, does not trigger them. The same test is repeated at
                // onBuff and must stay in step with it.
                if("§eBow".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName())){
                    // The gate is keyed on the player's name rather than the player object. A
                    // player who leaves and rejoins under the same name during the cooldown
                    // therefore stays locked out until the scheduled task runs and removes the
                    // name.
                    if(!usedUltimate.contains(p.getName())){
                        // This fires 326 spectral arrows, one per line below, all in
                        // the same server tick from the player's current position and facing. Each
                        // one that hits while the shooter still holds a bow is set to 15 damage by
                        // onSpectralArrowHit. Changing the number of lines changes the volley size
                        // directly.
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        p.launchProjectile(SpectralArrow.class);
                        // The name is recorded only after the volley, and the check above
                        // runs before it. A click while the name is listed does nothing at all: no
                        // arrows and no message.
                        usedUltimate.add(p.getName());
                        // Schedules the unlock on the main server thread after 15*60 = 900 ticks,
                        // which is 45 seconds at the nominal 20 ticks per second and longer when
                        // the server lags. Main.getInstance() supplies the plugin that owns the
                        // task, and Bukkit drops a plugin's pending tasks when that plugin is
                        // disabled. Because the task runs on the main thread, it never touches
                        // usedUltimate at the same moment as the event handlers.
                        Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
                            @Override
                            public void run() {
                                // The player is told the volley is ready when the cooldown ends.
                                // Nothing is sent when the volley fires or when a click lands
                                // during the cooldown. The text starts with formatting codes, the
                                // same way the bow's display name does.
                                p.sendMessage("§0[§6KitGalaxy§0]§f Your ultimate is ready");
                                // A new helix effect is built through Main.em on every unlock
                                // instead of reusing one object, so overlapping cooldowns of
                                // different players each get their own effect.
                                HelixEffect effect = new HelixEffect(Main.em);
                                // The location is read when the task runs, so the helix appears
                                // where the player stands at the end of the cooldown, not where
                                // the volley was fired 900 ticks earlier.
                                effect.setLocation(p.getLocation());
                                effect.start();
                                // This removal comes after the message and the effect in the same
                                // task, so the volley reopens in the same tick the player is told
                                // it is ready. The next qualifying left click fires again.
                                usedUltimate.remove(p.getName());
                            }
                        }, 15*60);
                    }
                }
            }
        }
    }

    /**
     * Applies to every spectral arrow a player shoots, not only the ones from the volley: an
     * ordinary spectral arrow from any bow meets the same tests. All tests are made at impact, so
     * they reflect the shooter's state when the arrow lands, not when it was launched.
     */
    @EventHandler
    public void onSpectralArrowHit(EntityDamageByEntityEvent e){
        // Both instanceof tests guard the casts below. Damage to entities that are not living, and
        // damage from any other projectile or attacker, passes through unchanged.
        if(e.getDamager() instanceof SpectralArrow && e.getEntity() instanceof LivingEntity){
            SpectralArrow arrow = (SpectralArrow) e.getDamager();
            // The shooter of a projectile can be a block source such as a dispenser, or a mob.
            // Those arrows fail this test and keep their normal damage.
            if(arrow.getShooter() instanceof Player){
                Player p = (Player) arrow.getShooter();
                // The shooter's hand is checked at impact. A shooter who switched to another item
                // while the arrow was in flight gets normal damage. A shooter holding any bow gets
                // the 15, whether or not the bow has the kit's name, since the name is not tested
                // here.
                if(p.getItemInHand().getType().equals(Material.BOW)){
                    // Replaces the computed damage instead of adding to it, so draw strength, bow
                    // enchantments and arrow speed no longer matter. Every qualifying hit is set
                    // to 15 points of base damage.
                    e.setDamage(15.0);
                }
            }
        }
    }

    /**
     * Names of players whose buff is on cooldown. This list is kept apart from usedUltimate so
     * that using one ability never blocks or resets the other.
     */
    ArrayList<String> usedBuff = new ArrayList<>();
    /**
     * Works like onVolley but handles right clicks, with a short buff and a 200-tick cooldown
     * instead of the volley. It reads and writes only usedBuff.
     */
    @EventHandler
    public void onBuff(PlayerInteractEvent e){
        // Captured by the unlock task below, just as in onVolley.
        Player p  = e.getPlayer();
        // The event is not cancelled, so a right click with the bow still starts drawing it as
        // usual. One click can grant the buff and then lead to an ordinary shot.
        if(e.getAction()==Action.RIGHT_CLICK_AIR|e.getAction()==Action.RIGHT_CLICK_BLOCK){
            // Main hand only, as at the volley. A bow in the off hand, or one without the exact
            // name tested next, gives no buff.
            if(p.getInventory().getItemInHand().getType()==Material.BOW){
                if("§eBow".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName())){
                    // Name-keyed gate, the same as for the volley. Clicks during the cooldown are
                    // ignored with no message.
                    if(!usedBuff.contains(p.getName())){
                        // 80 ticks is 4 seconds at 20 ticks per second. Amplifier 2 is shown to
                        // players as level III.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION,80,2));
                        // Amplifier 1 is Speed II, for the same 80 ticks, so both effects end
                        // together.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,80,1));
                        // The name is added after both effects are applied, so the gate closes
                        // only on a click that actually granted the buff.
                        usedBuff.add(p.getName());
                        // The delay is 10*20 = 200 ticks, 10 seconds at 20 ticks per second. The
                        // effects last 80 ticks, so after they wear off the player waits another
                        // 120 ticks, 6 seconds, before the buff can be used again.
                        Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
                            @Override
                            public void run() {
                                // Unlike the volley's unlock, this task only removes the name. No
                                // message or effect tells the player the buff is available again.
                                usedBuff.remove(p.getName());
                            }
                        }, 10*20);
                    }
                }
            }
        }
    }
}
