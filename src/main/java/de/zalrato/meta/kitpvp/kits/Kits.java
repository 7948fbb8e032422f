/*
 * Turns clicks in a kit-selection window into player loadouts. The single handler reacts only when
 * the open window is named "helden". It cancels the click so no menu item can be moved, then
 * builds a fresh set of named and enchanted template stacks. The material of the clicked stack
 * picks the kit. The matching branch wipes the player's inventory and active potion effects, sets
 * maximum and current health, fills fixed slots and armour with new stacks made from the
 * templates, adds long-running effects and sends a chat confirmation. Nothing is kept between
 * clicks; every template is rebuilt on each handled click.
 */
package de.zalrato.meta.kitpvp.kits;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Kits implements Listener {

    /**
     * The deprecation being suppressed is Inventory.getName(), which is how the menu is recognised
     * by its title below.
     */
    @SuppressWarnings("deprecation")
    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        // The clicker is needed as a Player rather than a HumanEntity because health, potion
        // effects and sendMessage are all used on it in the kit branches.
        Player p = (Player) e.getWhoClicked();
        // Only a window whose name matches "helden", ignoring case, is handled; clicks in any
        // other inventory return without being cancelled or changed.
        if(e.getInventory().getName().equalsIgnoreCase("helden")) {
            // Cancelling happens before any other check, so even a click that selects no kit still
            // leaves the menu icons where they are.
            e.setCancelled(true);
            // A click outside the window has no current item.
            if(e.getCurrentItem() == null) return;
            List<String> Genji1 = new ArrayList<String>();
            // From here down to demonHunterSword, every kit's template stacks are built up front,
            // whichever kit is clicked. The branches below only hand out new ItemStacks made from
            // these templates, so no template object itself is ever put into a player's inventory.
            ItemStack s1 = new ItemStack(Material.LEATHER_CHESTPLATE);
            ItemStack s2 = new ItemStack(Material.LEATHER_BOOTS);
            ItemStack s3 = new ItemStack(Material.LEATHER_LEGGINGS);
            ItemStack s4 = new ItemStack(Material.LEATHER_HELMET);
            ItemStack s9 = new ItemStack(Material.WOOD_HOE);
            ItemStack hanzo2 = new ItemStack(Material.BOW);
            // Each named item follows the same three steps: fetch its meta, change it, then write
            // it back with setItemMeta. The meta returned by getItemMeta is a copy, so a change
            // that is not written back never reaches the stack.
            ItemMeta HanzoMeta2 = hanzo2.getItemMeta();
            HanzoMeta2.setDisplayName("§eBow");
            hanzo2.setItemMeta(HanzoMeta2);

            ItemStack Genji = new ItemStack(Material.IRON_SWORD);
            ItemMeta Genji2 = Genji.getItemMeta();
            Genji2.setDisplayName("§eOP");
            // The final true lets the enchantment level pass the normal cap. Sharpness 5 is within
            // it, but henker's Sharpness 11, Braum1's Unbreaking 1000 and the OnePunch armour's
            // Blast Protection 2000 all depend on this flag.
            Genji2.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
            Genji.setItemMeta(Genji2);

            ItemStack kevin = new ItemStack(Material.IRON_AXE);
            ItemMeta kevin2 = kevin.getItemMeta();
            kevin2.setDisplayName("§eKiller");
            kevin.setItemMeta(kevin2);
            // Despite its name this stack is an IRON_AXE; the APPLE branch places it in the boots
            // slot.
            ItemStack shinigamiBoots = new ItemStack(Material.IRON_AXE);
            ItemMeta shinigamiBootsMeta = shinigamiBoots.getItemMeta();
            shinigamiBootsMeta.setDisplayName("§eZauber boots");
            shinigamiBoots.setItemMeta(shinigamiBootsMeta);
            ItemStack henker = new ItemStack(Material.IRON_HOE);
            ItemMeta henkerMeta = henker.getItemMeta();
            henkerMeta.setDisplayName("§k§4Henker");
            henkerMeta.addEnchant(Enchantment.DAMAGE_ALL, 11, true);
            henker.setItemMeta(henkerMeta);
            ItemStack Braum1 = new ItemStack(Material.SHIELD);
            ItemMeta Braum2 = Braum1.getItemMeta();
            Braum2.setDisplayName("§eBraums-Schild");
            Braum2.addEnchant(Enchantment.DURABILITY, 1000, true);
            Braum1.setItemMeta(Braum2);
            // One stack of 40 TNT; the new stack made from it in the TNT branch carries the same
            // amount and display name.
            ItemStack tnt = new ItemStack(Material.TNT, 40);
            ItemMeta tnt2 = tnt.getItemMeta();
            tnt2.setDisplayName("§410sTnT");
            tnt.setItemMeta(tnt2);
            ItemStack onePunchChestplate = new ItemStack(Material.IRON_CHESTPLATE);
            ItemMeta onePunchChestplateMeta = onePunchChestplate.getItemMeta();
            onePunchChestplateMeta.setDisplayName("§6OnePunch");
            onePunchChestplateMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 2000, true);
            onePunchChestplate.setItemMeta(onePunchChestplateMeta);
            ItemStack onePunchBoots = new ItemStack(Material.IRON_BOOTS);
            ItemMeta onePunchBootsMeta = onePunchBoots.getItemMeta();
            onePunchBootsMeta.setDisplayName("§6OnePunch");
            onePunchBootsMeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 2000, true);
            onePunchBoots.setItemMeta(onePunchBootsMeta);

            // OnePunch template for hotbar slot 0; the chestplate and boots above share its
            // display name.
            ItemStack onePunchRod = new ItemStack(Material.BLAZE_ROD);
            ItemMeta onePunchRodMeta = onePunchRod.getItemMeta();
            onePunchRodMeta.setDisplayName("§6OnePunch");
            onePunchRodMeta.addEnchant(Enchantment.KNOCKBACK, 0, true);
            onePunchRod.setItemMeta(onePunchRodMeta);

            // Another IRON_AXE that is worn rather than held: the TNT branch puts it in the boots
            // slot.
            ItemStack BOOM = new ItemStack(Material.IRON_AXE);
            ItemMeta BOOM2 = BOOM.getItemMeta();
            BOOM2.setDisplayName("§4BOOM boots");
            BOOM.setItemMeta(BOOM2);


            ItemStack grass = new ItemStack(Material.GRASS);
            ItemMeta grass2 = grass.getItemMeta();
            grass2.setDisplayName("§aWEED");
            grass.setItemMeta(grass2);
            // Frost Walker II boots, handed out together with KingIce3 and KingIce5 by the EMERALD
            // branch.
            ItemStack KingIce = new ItemStack(Material.DIAMOND_BOOTS);
            ItemMeta KingIce2 = KingIce.getItemMeta();
            KingIce2.setDisplayName("§2Ice");
            KingIce2.addEnchant(Enchantment.FROST_WALKER, 2, true);
            KingIce.setItemMeta(KingIce2);

            ItemStack KingIce3 = new ItemStack(Material.DIAMOND_CHESTPLATE);
            ItemMeta KingIce4 = KingIce3.getItemMeta();
            KingIce4.setDisplayName("§bKingChestplate");
            KingIce4.addEnchant(Enchantment.PROTECTION_FIRE, 1, true);
            KingIce3.setItemMeta(KingIce4);

            ItemStack KingIce5 = new ItemStack(Material.DIAMOND_SWORD);
            ItemMeta KingIce6 = KingIce5.getItemMeta();
            KingIce6.setDisplayName("§bLichSword");
            KingIce5.setItemMeta(KingIce6);

            // A diamond axe that the DEAD_BUSH branch places in the boots slot.
            ItemStack tw = new ItemStack(Material.DIAMOND_AXE);
            ItemMeta tw2 = tw.getItemMeta();
            tw2.setDisplayName("§cZerref");
            tw.setItemMeta(tw2);

            ItemStack Zauberstab = new ItemStack(Material.BONE);
            ItemMeta Zauberstab2 = Zauberstab.getItemMeta();
            Zauberstab2.setDisplayName("§eeZ4Hacks");
            Zauberstab.setItemMeta(Zauberstab2);
            ItemStack Zauberboots = new ItemStack(Material.LEATHER_BOOTS);
            ItemMeta Zauberboots2 = Zauberstab.getItemMeta();
            Zauberboots2.setDisplayName("§eSpawnMob");
            Zauberboots.setItemMeta(Zauberboots2);


            ItemStack Feuer = new ItemStack(Material.BOW);
            ItemMeta Feuer2 = Feuer.getItemMeta();
            Feuer2.setDisplayName("Feuer");
            Feuer2.addEnchant(Enchantment.KNOCKBACK, 4, true);
            Feuer.setItemMeta(Feuer2);
            ItemStack Feuer3 = new ItemStack(Material.IRON_HELMET);
            ItemMeta Feuer4 = Feuer3.getItemMeta();
            Feuer4.setDisplayName("Feuer4");
            Feuer3.setItemMeta(Feuer4);



            // Handed out by the WOOD_HOE branch together with a plain wooden sword.
            ItemStack Soilder = new ItemStack(Material.WOOD_HOE);
            ItemMeta Soilder2 = Soilder.getItemMeta();
            Soilder2.setDisplayName("§4||||||");
            Soilder.setItemMeta(Soilder2);

            ItemStack Pumpkin = new ItemStack(Material.JACK_O_LANTERN);
            ItemMeta Pumpkin2 = Pumpkin.getItemMeta();
            Pumpkin2.setDisplayName("§cKopf");
            Pumpkin.setItemMeta(Pumpkin2);

            ItemStack kevin6 = new ItemStack(Material.IRON_AXE);
            ItemMeta kevin7 = kevin6.getItemMeta();
            kevin7.setDisplayName("§ekiller");
            kevin6.setItemMeta(kevin7);

            ItemStack Pumpkin5 = new ItemStack(Material.PUMPKIN);
            ItemMeta Pumpkin6 = Pumpkin5.getItemMeta();
            Pumpkin6.setDisplayName("§cSchädel");
            Pumpkin5.setItemMeta(Pumpkin6);

            ItemStack klaue = new ItemStack(Material.BONE);
            ItemMeta klaueMeta = klaue.getItemMeta();
            klaueMeta.setDisplayName("§cKlaue");
            klaue.setItemMeta(klaueMeta);

            ItemStack Waffe10 = new ItemStack(Material.IRON_BARDING);
            ItemMeta Waffe11 = Waffe10.getItemMeta();
            Waffe11.setDisplayName("§aWaffe");
            Waffe10.setItemMeta(Waffe11);

            ItemStack mundoulti = new ItemStack(Material.RED_ROSE);
            ItemMeta mundoulti2 = mundoulti.getItemMeta();
            mundoulti2.setDisplayName("§cUltimate");
            mundoulti.setItemMeta(mundoulti2);
            // Used as the ELYTRA kit's helmet; it shares its display name with mundoulti, but the
            // two are different materials.
            ItemStack batmanHelmet = new ItemStack(Material.LEATHER_HELMET);
            ItemMeta batmanHelmetMeta = batmanHelmet.getItemMeta();
            batmanHelmetMeta.setDisplayName("§cUltimate");
            batmanHelmet.setItemMeta(batmanHelmetMeta);

            ItemStack q = new ItemStack(Material.IRON_AXE);
            ItemMeta q1 = q.getItemMeta();
            q1.setDisplayName("§bQ");
            q.setItemMeta(q1);

            // A named flint that the ELYTRA branch adds as the kit's only held item.
            ItemStack batman = new ItemStack(Material.FLINT);
            ItemMeta batman2 = batman.getItemMeta();
            batman2.setDisplayName("§eBlocken");
            batman.setItemMeta(batman2);


            // The four joker stacks from here on go, in this order, into hotbar slots 0 to 3 in
            // the CAKE branch.
            ItemStack joker = new ItemStack(Material.GOLD_BARDING);
            ItemMeta joker2 = joker.getItemMeta();
            joker2.setDisplayName("§2WuMpEr");
            joker.setItemMeta(joker2);

            ItemStack joker3 = new ItemStack(Material.MAGMA_CREAM);
            ItemMeta joker4 = joker3.getItemMeta();
            joker4.setDisplayName("§dA little BOOOOOMB");
            joker3.setItemMeta(joker4);

            ItemStack joker5 = new ItemStack(Material.CARROT_ITEM);
            ItemMeta joker6 = joker5.getItemMeta();
            joker6.setDisplayName("§eKnocker");
            joker6.addEnchant(Enchantment.KNOCKBACK, 2, true);
            joker5.setItemMeta(joker6);

            ItemStack joker8 = new ItemStack(Material.RED_MUSHROOM);
            ItemMeta joker7 = joker8.getItemMeta();
            joker7.setDisplayName("§aGas");
            joker8.setItemMeta(joker7);


            // Tracer and Tracer5 form the WATCH kit: the barding as the weapon and the nether star
            // worn in the chestplate slot.
            ItemStack Tracer = new ItemStack(Material.DIAMOND_BARDING);
            ItemMeta Tracer2 = Tracer.getItemMeta();
            Tracer2.setDisplayName("§aWeapon");
            Tracer.setItemMeta(Tracer2);

            ItemStack machete = new ItemStack(Material.STONE_AXE);
            ItemMeta macheteMeta = machete.getItemMeta();
            macheteMeta.setDisplayName("§aMachete");
            machete.setItemMeta(macheteMeta);

            ItemStack Tracer5 = new ItemStack(Material.NETHER_STAR);
            ItemMeta Tracer6 = Tracer5.getItemMeta();
            Tracer6.setDisplayName("§aStar");
            Tracer5.setItemMeta(Tracer6);

            // The three Bird stacks make up the BARRIER kit: chestplate, sword and boots.
            ItemStack Bird = new ItemStack(Material.LEATHER_CHESTPLATE);
            ItemMeta Bird2 = Bird.getItemMeta();
            Bird2.setDisplayName("§aPooP");
            Bird.setItemMeta(Bird2);

            ItemStack Bird1 = new ItemStack(Material.WOOD_SWORD);
            ItemMeta Bird3 = Bird1.getItemMeta();
            Bird3.setDisplayName("§aSword");
            Bird1.setItemMeta(Bird3);

            ItemStack Bird4 = new ItemStack(Material.LEATHER_BOOTS);
            ItemMeta Bird5 = Bird4.getItemMeta();
            Bird5.setDisplayName("§aBoots");
            Bird4.setItemMeta(Bird5);

            // Knockback 8 on a bone, past the normal cap thanks to the true flag; the LEATHER
            // branch puts it in slot 0.
            ItemStack Gul = new ItemStack(Material.BONE);
            ItemMeta Dan = Gul.getItemMeta();
            Dan.setDisplayName("§aBone");
            Dan.addEnchant(Enchantment.KNOCKBACK, 8, true);
            Gul.setItemMeta(Dan);

            ItemStack Gul1 = new ItemStack(Material.LEATHER_CHESTPLATE);
            ItemMeta Dan1 = Gul1.getItemMeta();
            Dan1.setDisplayName("§aChestplate");
            Gul1.setItemMeta(Dan1);


            // Damage value 3 on SKULL_ITEM selects the player-head variant, whose meta is a
            // SkullMeta. setOwner then chooses, by player name, which skin the head shows. The
            // same recipe is repeated for the three heads below.
            ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
            SkullMeta meta = (SkullMeta) skull.getItemMeta();
            meta.setOwner("mundo");
            meta.setDisplayName("mundo");
            skull.setItemMeta(meta);

            ItemStack skull2 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
            SkullMeta meta2 = (SkullMeta) skull2.getItemMeta();
            meta2.setOwner("WDGaster");
            meta2.setDisplayName("§kHey kid");
            skull2.setItemMeta(meta2);
            ItemStack Reaper1 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
            SkullMeta Reaper21 = (SkullMeta) Reaper1.getItemMeta();
            Reaper21.setOwner("reaper");
            Reaper21.setDisplayName("§7Reaper");
            Reaper1.setItemMeta(Reaper21);
            ItemStack demonHunterSkull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
            SkullMeta demonHunterSkullMeta = (SkullMeta) demonHunterSkull.getItemMeta();
            demonHunterSkullMeta.setOwner("Stormrage");
            demonHunterSkullMeta.setDisplayName("§7Demon Hunter");
            demonHunterSkull.setItemMeta(demonHunterSkullMeta);

            // Reaper11, Reaper111 and Reaper1 are the SHEARS kit's slot 0 item, slot 1 item and
            // helmet.
            ItemStack Reaper11 = new ItemStack(Material.GOLD_BARDING);
            ItemMeta Reaper211 = Reaper11.getItemMeta();
            Reaper211.setDisplayName("§7Reaper");
            Reaper11.setItemMeta(Reaper211);
            ItemStack Reaper111 = new ItemStack(Material.RECORD_4);
            ItemMeta Reaper2111 = Reaper111.getItemMeta();
            Reaper2111.setDisplayName("§eWraith Form");
            Reaper111.setItemMeta(Reaper2111);
            // Worn in the chestplate slot by the DEAD_BUSH kit, together with the Stormrage head
            // and the named stone sword below.
            ItemStack demonHunterElytra = new ItemStack(Material.ELYTRA);
            ItemMeta demonHunterElytraMeta = demonHunterElytra.getItemMeta();
            demonHunterElytraMeta.setDisplayName("§eElytra");
            demonHunterElytra.setItemMeta(demonHunterElytraMeta);

            ItemStack demonHunterSword = new ItemStack(Material.STONE_SWORD);
            ItemMeta demonHunterSwordMeta = demonHunterSword.getItemMeta();
            demonHunterSwordMeta.setDisplayName("Stone Sword");
            demonHunterSword.setItemMeta(demonHunterSwordMeta);

            // Each kit test is a separate if rather than else-if. The clicked stack has exactly
            // one material, so at most one branch runs. A material with no branch, such as AIR,
            // leaves only the cancelled click.
            if(e.getCurrentItem().getType() == Material.WOOD_HOE) {
                // Clearing first removes whatever the player or the previous kit left behind, so
                // every slot not set below ends up empty.
                p.getInventory().clear();
                // All active effects are removed before the kit adds its own, so effects from a
                // previously chosen kit do not carry over into this one.
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                // Maximum health is set before current health because Bukkit rejects a health
                // value above the current maximum. Each branch therefore sets both values in this
                // order.
                p.setMaxHealth(20.0);
                p.setHealth(20.0);
                // Potion durations are in ticks at 20 per second: 80000 ticks is 4000 seconds,
                // about 67 minutes. Amplifier 0 means level I.
                p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80000, 0));

                // Leggings come from the plain leather template s3. addItem then fills the first
                // free slots of the cleared inventory, so the named hoe lands in slot 0 and the
                // wooden sword in slot 1.
                p.getInventory().setLeggings(new ItemStack(s3));
                p.getInventory().addItem(new ItemStack(Soilder));
                p.getInventory().addItem(new ItemStack(Material.WOOD_SWORD, 1));
                p.sendMessage("§0[§eKitGalaxy§0] §fYou've selected the §3ice mage §fkit");
            }
            if(e.getCurrentItem().getType() == Material.BOW) {
                p.getInventory().clear();
                p.setMaxHealth(18.0);
                p.setHealth(18.0);
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                // In the cleared inventory addItem puts the bow in slot 0, while the arrows are
                // placed directly in slot 2, leaving slot 1 empty.
                p.getInventory().addItem(new ItemStack(hanzo2));
                p.getInventory().setItem(2, new ItemStack(Material.ARROW, 100));
                // All four leather armour pieces are new stacks made from the plain templates s1
                // to s4.
                p.getInventory().setChestplate(new ItemStack(s1));
                p.getInventory().setBoots(new ItemStack(s2));
                p.getInventory().setLeggings(new ItemStack(s3));
                p.getInventory().setHelmet(new ItemStack(s4));
                // Amplifier 2 gives Jump Boost III for the same 80000 ticks.
                p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 80000, 2));

                p.sendMessage("§0[§6KitGalaxy§0] §fYou've selected the §bHanzo §fkit");
            }
            // This branch removes effects before clearing the inventory; both steps still come
            // before any new item is placed. The chestplate is a plain diamond one, not the
            // KingIce3 template.
            if(e.getCurrentItem().getType() == Material.DIAMOND_CHESTPLATE) {
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                // Worked case: a player coming from an 18-point kit picks this one.
                // setMaxHealth(40.0) raises the limit first, so setHealth(40.0) is accepted. In
                // the other order, 40 would exceed the old limit of 18 and be rejected.
                p.setMaxHealth(40.0);
                p.setHealth(40.0);
                p.getInventory().clear();
                p.getInventory().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
                // The helmet slot takes the "mundo" player head; slots 0 and 1 get the axe and the
                // named rose.
                p.getInventory().setHelmet(new ItemStack(skull));
                p.getInventory().setItem(0, new ItemStack(q));
                p.getInventory().setItem(1, new ItemStack(mundoulti));

                p.sendMessage("§0[§6KitGalaxy§0] §fYou've selected the §5Mundo §fkit");
            }

            if(e.getCurrentItem().getType() == Material.IRON_SWORD) {
                p.getInventory().clear();
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                p.setMaxHealth(20.0);
                p.setHealth(20.0);
                p.getInventory().clear();
                // Amplifier 4 means level V, so the kit has Speed V and Jump Boost V.
                p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80000, 4));
                p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 80000, 4));

                // The sword is added first, so in the cleared inventory it takes slot 0, ahead of
                // the ten music discs.
                p.getInventory().addItem(new ItemStack(Genji));
                p.getInventory().addItem(new ItemStack(Material.RECORD_11, 10));

                p.sendMessage("§0[§6KitGalaxy§0] §fYou've selected the §bGenji §fkit");
            }
            if(e.getCurrentItem().getType() == Material.IRON_AXE) {
                p.getInventory().clear();
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                // Forty points of maximum health is twenty hearts, since one heart equals two
                // health points.
                p.setMaxHealth(40.0);
                p.setHealth(40.0);
                p.getInventory().setHelmet(new ItemStack(Pumpkin5));
                p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 80000, 1));
                p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80000, 0));
                // Four effects are added together: Strength II, Speed I, Mining Fatigue with
                // amplifier 5, and Invisibility with amplifier 5, each lasting 80000 ticks.
                p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 80000, 5));
                p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 80000, 5));
                p.getInventory().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
                p.getInventory().setBoots(new ItemStack(Material.LEATHER_BOOTS));
                p.getInventory().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
                // The same kevin template fills both hotbar slot 0 and the off hand; each slot
                // gets its own new stack.
                p.getInventory().setItem(0, new ItemStack(kevin));
                p.getInventory().setItemInOffHand(new ItemStack(kevin));

                p.sendMessage("§0[§6KitGalaxy§0] §fYou've selected the §4Killer §fkit");
            }
            if(e.getCurrentItem().getType() == Material.ELYTRA) {
                p.getInventory().clear();
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                p.setMaxHealth(20.0);
                p.setHealth(20.0);
                p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 80000, 1));
                p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 80000, 4));

                // The elytra goes in the chestplate slot, which is the slot a worn elytra
                // occupies.
                p.getInventory().setChestplate(new ItemStack(Material.ELYTRA));

                p.getInventory().addItem(new ItemStack(batman));
                p.getInventory().setHelmet(new ItemStack(batmanHelmet));
                p.sendMessage("§0[§6KitGalaxy§0] §fYou've selected the §7BatMan §fkit");
            }
            if(e.getCurrentItem().getType() == Material.APPLE) {
                p.getInventory().clear();
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                // Ten points is five hearts. The kit is just the Sharpness 11 hoe in slot 0 and
                // the axe worn as boots.
                p.setMaxHealth(10.0);
                p.setHealth(10.0);
                p.getInventory().setItem(0, new ItemStack(henker));
                p.getInventory().setBoots(new ItemStack(shinigamiBoots));
                p.sendMessage("§0[§6KitGalaxy§0] §fYou've selected the §8Shinigami §fkit");
            }
            if(e.getCurrentItem().getType() == Material.SHIELD) {
                p.getInventory().clear();
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                p.setMaxHealth(40.0);
                p.setHealth(40.0);
                p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 80000, 0));
                p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 80000, 1));
                p.getInventory().setItemInOffHand(new ItemStack(Braum1));
                p.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
                p.sendMessage("§0[§6KitGalaxy§0] §fYou've selected the §bBraum §fkit");
            }
            if(e.getCurrentItem().getType() == Material.FEATHER) {
                p.getInventory().clear();
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                p.setMaxHealth(20.0);
                p.setHealth(20.0);
                // Five effects are stacked after the old ones are gone: Jump Boost II,
                // Regeneration I, Weakness I, Slowness II and Levitation with amplifier 250.
                p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 80000, 1));
                p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 80000, 0));
                p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 80000, 0));
                p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 80000, 1));
                p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 80000, 250));
                p.getInventory().setHelmet(new ItemStack(Pumpkin));
                p.sendMessage("§0[§6KitGalaxy§0] §fYou've selected the §2Geist §fkit");
            }
            if(e.getCurrentItem().getType() == Material.TNT) {
                p.getInventory().clear();
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                p.setMaxHealth(12.0);
                p.setHealth(12.0);
                // Slot 0 gets the named 40-TNT stack and slot 1 a plain stone sword; the boots
                // slot gets the BOOM axe.
                p.getInventory().setItem(0, new ItemStack(tnt));
                p.getInventory().setItem(1, new ItemStack(Material.STONE_SWORD));
                p.getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET));
                p.getInventory().setBoots(new ItemStack(BOOM));

                p.sendMessage("§0[§6KitGalaxy§0] §fYou've selected the §4Bomber §fkit");
            }



            if(e.getCurrentItem().getType() == Material.BLAZE_ROD) {
                p.getInventory().clear();
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                p.setMaxHealth(40.0);
                p.setHealth(40.0);
                // The Knockback rod goes in slot 0 and the Blast Protection 2000 chestplate and
                // boots are worn; no leggings or helmet are set.
                p.getInventory().setItem(0, new ItemStack(onePunchRod));
                p.getInventory().setChestplate(new ItemStack(onePunchChestplate));
                p.getInventory().setBoots(new ItemStack(onePunchBoots));
                p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80000, 0));
                p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 80000, 3));
                p.sendMessage("§0[§6KitGalaxy§0] §fYou've selected the §bOnePunchMan §fkit");
            }
            if(e.getCurrentItem().getType() == Material.EMERALD) {
                p.getInventory().clear();
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                // Twenty-six points is thirteen hearts.
                p.setMaxHealth(26.0);
                p.setHealth(26.0);
                p.getInventory().setItem(0, new ItemStack(KingIce5));
                p.getInventory().setChestplate(new ItemStack(KingIce3));
                p.getInventory().setBoots(new ItemStack(KingIce));
                p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 80000, 2));
                p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 80000, 0));
                p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 80000, 6));
                p.sendMessage("§0[§6KitGalaxy§0] §fYou've selected the §bLichKing §fkit");
            }
            if(e.getCurrentItem().getType() == Material.DEAD_BUSH) {
                p.getInventory().clear();
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                p.setMaxHealth(20.0);
                p.setHealth(20.0);
                p.getInventory().setBoots(new ItemStack(tw));
                // This is the one 40000-tick effect in the handler: 2000 seconds, about 33
                // minutes, half the 80000 used elsewhere.
                p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 40000, 1));
                p.getInventory().setChestplate(new ItemStack(demonHunterElytra));
                p.getInventory().setHelmet(new ItemStack(demonHunterSkull));
                // A named stone sword goes in slot 0 and a plain stone sword in the off hand, so
                // the player holds one in each hand.
                p.getInventory().setItem(0, new ItemStack(demonHunterSword));
                p.getInventory().setItemInOffHand(new ItemStack(Material.STONE_SWORD));
                p.sendMessage("§0[§6KitGalaxy§0] §fYou've selected the §6DemonHunter §fkit");
            }
            if(e.getCurrentItem().getType() == Material.BONE) {
                p.getInventory().clear();
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                p.setMaxHealth(20.0);
                p.setHealth(20.0);
                p.getInventory().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
                p.getInventory().setBoots(new ItemStack(Zauberboots));
                p.getInventory().setItem(0, new ItemStack(Zauberstab));
                p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 80000, 0));
                p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 80000, 2));

                p.sendMessage("§0[§6KitGalaxy§0] §fYou've selected the §5HexenMeister §fkit");
            }
            if(e.getCurrentItem().getType() == Material.BLAZE_POWDER) {
                p.getInventory().clear();
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                // Four points is two hearts, the second lowest maximum in this handler.
                p.setMaxHealth(4.0);
                p.setHealth(4.0);
                p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 80000, 0));
                p.getInventory().setHelmet(new ItemStack(Feuer3));
                // As with the Hanzo kit, the bow sits in slot 0 and the arrows in slot 2, here 128
                // of them.
                p.getInventory().setItem(0, new ItemStack(Feuer));
                p.getInventory().setItem(2, new ItemStack(Material.ARROW, 128));
                p.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
                p.getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS));
                p.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS));
                // Fire Resistance with amplifier 2 is added last, after the full iron armour set
                // and the named helmet.
                p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 80000, 2));
                p.sendMessage("§0[§6KitGalaxy§0] §fYou've selected the §4Feuer §fkit");
            }
            if(e.getCurrentItem().getType() == Material.DRAGON_EGG) {
                p.getInventory().clear();
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                p.setMaxHealth(15.0);
                p.setHealth(15.0);
                // An END_ROD is placed in the helmet slot, with plain leather pieces for the other
                // three armour slots.
                p.getInventory().setHelmet(new ItemStack(Material.END_ROD));
                p.getInventory().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
                p.getInventory().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
                p.getInventory().setBoots(new ItemStack(Material.LEATHER_BOOTS));
                p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80000, 2));
                p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 80000, 2));
                p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 80000, 2));
                // Speed III, Jump Boost III and Strength III are added before the named bone goes
                // to slot 0.
                p.getInventory().setItem(0, new ItemStack(klaue));
                p.sendMessage("§0[§6KitGalaxy§0] §fYou've selected the §cEntwickler §fkit");
            }
            // The icon material and the handed-out weapon Waffe10 are both IRON_BARDING, so any
            // IRON_BARDING clicked in this window selects this kit.
            if(e.getCurrentItem().getType() == Material.IRON_BARDING) {
                p.getInventory().clear();
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                p.setMaxHealth(15.0);
                p.setHealth(15.0);
                p.getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET));
                p.getInventory().setItem(0, new ItemStack(Waffe10));

                p.sendMessage("§0[§6KitGalaxy§0] §fYou've selected the §eKopfgeldjeager §fkit");
            }
            if(e.getCurrentItem().getType() == Material.CAKE) {
                p.getInventory().clear();
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                p.setMaxHealth(20.0);
                p.setHealth(20.0);
                // Slots 0 to 3 are set explicitly rather than with addItem, so their order does
                // not depend on free space.
                p.getInventory().setItem(0, new ItemStack(joker));
                p.getInventory().setItem(1, new ItemStack(joker3));
                p.getInventory().setItem(2, new ItemStack(joker5));
                p.getInventory().setItem(3, new ItemStack(joker8));
                p.getInventory().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
                p.getInventory().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
                p.getInventory().setBoots(new ItemStack(Material.LEATHER_BOOTS));
                // Unlike the other branches, this confirmation uses a different prefix and text.
                p.sendMessage("§0[§2FunGalaxy§0] §aTHE JOKES ON YOU!!");
            }
            if(e.getCurrentItem().getType() == Material.WATCH) {
                p.getInventory().clear();
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                p.setMaxHealth(15.0);
                p.setHealth(15.0);
                // Slot 0 holds the weapon, slot 7 three end crystals and slot 8 forty sugar; the
                // nether star is worn in the chestplate slot.
                p.getInventory().setItem(0, new ItemStack(Tracer));
                p.getInventory().setItem(8, new ItemStack(Material.SUGAR, 40));
                p.getInventory().setChestplate(new ItemStack(Tracer5));
                p.getInventory().setItem(7, new ItemStack(Material.END_CRYSTAL, 3));

                p.sendMessage("§0[§6KitGalaxy§0] §fYou've selected the §eTracer §fkit");
            }
            if(e.getCurrentItem().getType() == Material.BRICK) {
                p.getInventory().clear();
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                // Sixty points, thirty hearts, is the highest maximum health set by any branch
                // here.
                p.setMaxHealth(60.0);
                p.setHealth(60.0);
                p.getInventory().setItem(0, new ItemStack(machete));
                // Five effects are added: Strength III, Levitation with amplifier 175, Slowness
                // III, Mining Fatigue with amplifier 7 and Resistance II.
                p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 80000, 2));
                p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 80000, 175));
                p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 80000, 2));
                p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 80000, 7));
                p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 80000, 1));


                // A soul sand block is worn in the helmet slot; the machete in slot 0 is the kit's
                // only held item.
                p.getInventory().setHelmet(new ItemStack(Material.SOUL_SAND));
                p.sendMessage("§0[§6KitGalaxy§0] §fYou've selected the §eJason §fkit");
            }
            if(e.getCurrentItem().getType() == Material.BARRIER) {
                p.getInventory().clear();
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                // Thirty points is fifteen hearts.
                p.setMaxHealth(30.0);
                p.setHealth(30.0);
                p.getInventory().setItem(0, new ItemStack(Bird1));
                p.getInventory().setChestplate(new ItemStack(Bird));
                p.getInventory().setBoots(new ItemStack(Bird4));

                p.sendMessage("§0[§6KitGalaxy§0] §fYou've selected the §eMalzahar §fkit");
            }
            if(e.getCurrentItem().getType() == Material.LEATHER) {
                p.getInventory().clear();
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                // One point is half a heart, the lowest maximum health set by any branch here.
                p.setMaxHealth(1.0);
                p.setHealth(1.0);
                p.getInventory().setItem(0, new ItemStack(Gul));
                p.getInventory().setChestplate(new ItemStack(Gul1));
                // 1600000 ticks is 80000 seconds, about 22 hours. Absorption with amplifier 2 is
                // level III, which adds 12 points (six hearts) above the half-heart maximum.
                p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 1600000, 3));
                p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 1600000, 2));

                p.sendMessage("§0[§6KitGalaxy§0] §fYou've selected the §eRevenant §fkit");
            }

            if(e.getCurrentItem().getType() == Material.WEB) {
                p.getInventory().clear();
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                p.setMaxHealth(10.0);
                p.setHealth(10.0);
                // The helmet slot gets the WDGaster player head. Both effects below use the
                // 1600000-tick duration with amplifier 159.
                p.getInventory().setHelmet(new ItemStack(skull2));
                p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1600000, 159));
                p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 1600000, 159));
                p.sendMessage("§0[§6KitGalaxy§0] §fYou've selected the §kGaster §fkit");
            }

            if(e.getCurrentItem().getType() == Material.SHEARS) {
                p.getInventory().clear();
                for(PotionEffect effect : p.getActivePotionEffects())
                    p.removePotionEffect(effect.getType());
                p.setMaxHealth(20.0);
                p.setHealth(20.0);
                // The GOLD_BARDING Reaper11 template is placed in hotbar slot 0 here.
                p.getInventory().setItem(0, new ItemStack(Reaper11));
                // Slot 1 gets the Wraith Form disc and slot 2 a plain barrier block.
                p.getInventory().setItem(1, new ItemStack(Reaper111));
                p.getInventory().setItem(2, new ItemStack(Material.BARRIER ));
                // The "reaper" player head is worn as the helmet, and four flint fill hotbar slot
                // 8.
                p.getInventory().setHelmet(new ItemStack(Reaper1));
                p.getInventory().setItem(8, new ItemStack(Material.FLINT, 4));



                p.sendMessage("§0[§6KitGalaxy§0] §fYou've selected the §7Reaper §fkit");

            }


        }
    }
}
