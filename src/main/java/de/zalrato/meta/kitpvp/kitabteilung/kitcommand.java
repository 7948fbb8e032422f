/*
 * Builds and opens a 36-slot chest menu titled "Helden" that shows one named item per hero when a
 * player runs the command. onCommand ignores non-player senders and checks the command name. It
 * then fills a fresh inventory with item stacks whose display names and lore lines carry color
 * codes, puts them in slots 0 to 23 and opens the menu for the sender. The built inventory is also
 * stored in a public static field, so the last menu created stays reachable from other classes
 * after the method returns.
 */
package de.zalrato.meta.kitpvp.kitabteilung;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class kitcommand implements CommandExecutor {

    /**
     * Reassigned on every successful run, so it holds only the most recently built menu and stays
     * null until the command is first used; all players share this one reference.
     */
    public static Inventory inv = null;
    /**
     * Always returns true, so Bukkit never prints the usage text from the plugin description, not
     * even for console senders or for other command names.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Console and command-block senders get no reply; the method just reports the command as
        // handled.
        if (!(sender instanceof Player)) {
            return true;
        }
        Player p = (Player)sender;

        // The comparison ignores case, so it matches the "helden" command that Main binds to this
        // executor; any other command routed here falls through to return true.
        if (cmd.getName().equalsIgnoreCase("Helden")){

            // Nine slots per row times four rows gives 36 slots. The 24 items below fill slots 0
            // to 8, 9 to 17 and 18 to 23, which leaves slots 24 to 35 empty. A null holder means
            // the inventory belongs to no block or entity.
            inv = Bukkit.createInventory(null, 9*4, "Helden");

            // The first four lists each hold one faction line and the seven after them one role
            // line. A section sign followed by a character is a Minecraft color code for the text
            // after it.
            ArrayList<String> lore = new ArrayList<>();
            ArrayList<String> lore1 = new ArrayList<>();
            ArrayList<String> lore2 = new ArrayList<>();
            ArrayList<String> lore3 = new ArrayList<>();
            ArrayList<String> Tank = new ArrayList<>();
            ArrayList<String> Assassine = new ArrayList<>();
            ArrayList<String> Magier = new ArrayList<>();
            ArrayList<String> Bogenschütze = new ArrayList<>();
            ArrayList<String> Krieger = new ArrayList<>();
            ArrayList<String> Monster = new ArrayList<>();
            ArrayList<String> Support = new ArrayList<>();

            lore.add("§fBelongs to §5Legion");
            lore1.add("§fBelongs to the §4freedom fighters");
            lore2.add("§fBelongs to §2Army");
            lore3.add("§fBelongs to §7No one");
            Tank.add("§5Belongs to §4Tank §5role");
            Assassine.add("§5Belongs to §4Assassin §5role");
            Magier.add("§5Belongs to §4Mage §5role");
            Bogenschütze.add("§5Belongs to §4Archer §5role");
            Krieger.add("§5Belongs to §4Warrior §5role");
            Monster.add("§5Belongs to the §4Monster §5role");
            Support.add("Belongs to the §4Support §5role");

            // Bukkit's getItemMeta hands back a copy, so every block edits the meta and then
            // writes it back with setItemMeta; changes made after that call would not reach the
            // stack.
            ItemStack istack = new ItemStack(Material.WOOD_HOE);
            ItemMeta istackMeta = istack.getItemMeta();
            istackMeta.setDisplayName("§eEisMagier");
            istackMeta.setLore(Magier);
            istack.setItemMeta(istackMeta);

            ItemStack istack1 = new ItemStack(Material.BOW);
            ItemMeta istackMeta1 = istack1.getItemMeta();
            istackMeta1.setDisplayName("§fHanzo");
            // setLore replaces the whole lore, so when two lists are set in a row, as here, the
            // item ends up showing only the second list, the role line.
            istackMeta1.setLore(lore2);
            istackMeta1.setLore(Bogenschütze);
            istack1.setItemMeta(istackMeta1);

            ItemStack istack2 = new ItemStack (Material.DIAMOND_CHESTPLATE);
            ItemMeta istackMeta2 = istack2.getItemMeta();
            istackMeta2.setDisplayName("§4Mundo");
            istackMeta2.setLore(Tank);
            istack2.setItemMeta(istackMeta2);

            ItemStack istack3 = new ItemStack(Material.IRON_SWORD);
            ItemMeta istackMeta3 = istack3.getItemMeta();
            istackMeta3.setDisplayName("§3Genji");
            istackMeta3.setLore(lore1);
            istackMeta3.setLore(Krieger);
            istack3.setItemMeta(istackMeta3);

            ItemStack istack4 = new ItemStack (Material.IRON_AXE);
            ItemMeta istackMeta4 = istack4.getItemMeta();
            istackMeta4.setDisplayName("§4Killer");
            istackMeta4.setLore(lore3);
            istackMeta4.setLore(Krieger);
            istack4.setItemMeta(istackMeta4);

            ItemStack istack5 = new ItemStack (Material.ELYTRA);
            ItemMeta istackMeta5 = istack5.getItemMeta();
            istackMeta5.setDisplayName("§7Batman");
            istackMeta5.setLore(lore1);
            istackMeta5.setLore(Krieger);
            istack5.setItemMeta(istackMeta5);

            ItemStack istack6 = new ItemStack(Material.APPLE);
            ItemMeta istackMeta6 = istack6.getItemMeta();
            istackMeta6.setDisplayName("§8Shinigami");
            istackMeta6.setLore(lore2);
            istackMeta6.setLore(Assassine);
            istack6.setItemMeta(istackMeta6);

            ItemStack istack7 = new ItemStack     (Material.SHIELD);
            ItemMeta  istackMeta7   = istack7     .getItemMeta();
            istackMeta7.setDisplayName      ("§bBraum");
            istackMeta7.setLore(lore1);
            istackMeta7.setLore(Tank);
            istack7    .setItemMeta(istackMeta7);

            ItemStack istack8 = new ItemStack(Material.FEATHER);
            ItemMeta istackMeta8 = istack8.getItemMeta();
            // Setting the lore before the display name gives the same result, since both only
            // change the meta copy until setItemMeta runs.
            istackMeta8.setLore(lore);
            istackMeta8.setLore(Assassine);
            istackMeta8.setDisplayName("§bGeist");
            istack8.setItemMeta(istackMeta8);

            ItemStack istack9 = new ItemStack(Material.TNT);
            ItemMeta istackMeta9= istack9.getItemMeta();
            istackMeta9.setDisplayName("§bBomber");
            istackMeta9.setLore(lore3);
            istackMeta9.setLore(Assassine);
            istack9.setItemMeta(istackMeta9);

            ItemStack istack10 = new ItemStack(Material.BLAZE_ROD);
            ItemMeta istackMeta10 = istack10.getItemMeta();
            istackMeta10.setDisplayName("§bSmasher");
            istackMeta10.setLore(lore1);
            istackMeta10.setLore(Tank);
            istack10.setItemMeta(istackMeta10);

            ItemStack istack11 = new ItemStack(Material.EMERALD);
            ItemMeta istackMeta11 = istack11.getItemMeta();
            istackMeta11.setDisplayName("§bLich King");
            istackMeta11.setLore(lore);
            istackMeta11.setLore(Tank);
            istack11.setItemMeta(istackMeta11);

            ItemStack istack12 = new ItemStack(Material.DEAD_BUSH);
            ItemMeta istackMeta12 = istack12.getItemMeta();
            istackMeta12.setDisplayName("§cDemonHunter");
            istackMeta12.setLore(lore);
            istackMeta12.setLore(Krieger);
            istack12.setItemMeta(istackMeta12);

            ItemStack istack13 = new ItemStack(Material.BONE);
            ItemMeta istackMeta13 = istack13.getItemMeta();
            istackMeta13.setDisplayName("§cHexenMeister");
            istackMeta13.setLore(lore);
            istackMeta13.setLore(Magier);
            istack13.setItemMeta(istackMeta13);

            ItemStack istack14 = new ItemStack(Material.BLAZE_POWDER);
            ItemMeta istackMeta14 = istack14.getItemMeta();
            istackMeta14.setDisplayName("§cFeuer");
            istackMeta14.setLore(lore3);
            istackMeta14.setLore(Bogenschütze);
            istack14.setItemMeta(istackMeta14);

            ItemStack istack15 = new ItemStack(Material.DRAGON_EGG);
            ItemMeta istackMeta15 = istack15.getItemMeta();
            istackMeta15.setDisplayName("§cEntwickler");
            istackMeta15.setLore(lore3);
            istackMeta15.setLore(Monster);
            istack15.setItemMeta(istackMeta15);

            // From here on most items get just one lore list, the role, and the last two items get
            // no lore at all, only a display name.
            ItemStack istack16 = new ItemStack(Material.IRON_BARDING);
            ItemMeta istackMeta16 = istack16.getItemMeta();
            istackMeta16.setDisplayName("§cKopfgeldjeager");
            istackMeta16.setLore(Assassine);
            istack16.setItemMeta(istackMeta16);

            ItemStack istack17 = new ItemStack(Material.CAKE);
            ItemMeta istackMeta17 = istack17.getItemMeta();
            istackMeta17.setDisplayName("§cJOKER");
            istackMeta17.setLore(Bogenschütze);
            istack17.setItemMeta(istackMeta17);

            ItemStack istack18 = new ItemStack(Material.WATCH);
            ItemMeta istackMeta18= istack18.getItemMeta();
            istackMeta18.setDisplayName("§cTracer");
            istackMeta18.setLore(Bogenschütze);
            istack18.setItemMeta(istackMeta18);

            ItemStack istack19 = new ItemStack(Material.BRICK);
            ItemMeta istackMeta19= istack19.getItemMeta();
            istackMeta19.setDisplayName("§cJason");
            istackMeta19.setLore(Tank);
            istack19.setItemMeta(istackMeta19);

            ItemStack istack20 = new ItemStack(Material.BARRIER);
            ItemMeta istackMeta20= istack20.getItemMeta();
            istackMeta20.setDisplayName("§cMalzahar");
            istackMeta20.setLore(Magier);
            istack20.setItemMeta(istackMeta20);

            ItemStack istack21 = new ItemStack(Material.LEATHER);
            ItemMeta istackMeta21= istack21.getItemMeta();
            istackMeta21.setDisplayName("§cRevenant");
            istackMeta21.setLore(Monster);
            istack21.setItemMeta(istackMeta21);

            ItemStack istack22 = new ItemStack(Material.WEB);
            ItemMeta istackMeta22= istack22.getItemMeta();
            istackMeta22.setDisplayName("§kGaster");
            istack22.setItemMeta(istackMeta22);

            // This stack uses its own variable names instead of the numbered pattern, but it is
            // built the same way and goes into the last filled slot, 23.
            ItemStack Reaper         = new ItemStack     (Material.SHEARS);
            ItemMeta  Reaper2         = Reaper        .getItemMeta();
            Reaper2.setDisplayName      ("§7Reaper");
            Reaper            .setItemMeta(Reaper2);


            // The slot index fixes where each hero appears: slot n lies in row n / 9 and column n
            // % 9, so slot 13 (HexenMeister) is row 1, column 4, the middle of the second row.
            inv.setItem(0, istack);
            inv.setItem(1, istack1);
            inv.setItem(2, istack2);
            inv.setItem(3, istack3);
            inv.setItem(4, istack4);
            inv.setItem(5, istack5);
            inv.setItem(6, istack6);
            inv.setItem(7, istack7);
            inv.setItem(8, istack8);
            inv.setItem(9, istack9);
            inv.setItem(10, istack10);
            inv.setItem(11, istack11);
            inv.setItem(12, istack12);
            inv.setItem(13, istack13);
            inv.setItem(14, istack14);
            inv.setItem(15, istack15);
            inv.setItem(16, istack16);
            inv.setItem(17, istack17);
            inv.setItem(18, istack18);
            inv.setItem(19, istack19);
            inv.setItem(20, istack20);
            inv.setItem(21, istack21);
            inv.setItem(22, istack22);
            inv.setItem(23,Reaper);



            // getPlayer on a Player returns that same player, so the menu opens for the sender and
            // replaces whatever inventory view they had open.
            p.getPlayer().openInventory(inv);
        }

        return true;
    }
}
