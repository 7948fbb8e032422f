/*
 * Handles /region for operators only. pos1 and pos2 store the sender's current location under
 * their name. create turns both points into a Region in the static regions map, then has
 * region_cfg write every region to disk. The point maps belong to this executor instance, while
 * regions is shared with region_cfg for loading and saving. Non-players, non-operators and unknown
 * subcommands end at return false.
 */
package de.zalrato.meta.kitpvp.region;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RegionCommand implements
  CommandExecutor{
  /**
   * Keyed by lowercased name, so names that differ only in case count as duplicates.
   */
  public static HashMap<String, Region> regions =
    new HashMap<String, Region>();
  /**
   * Selection points are keyed by player name; a new pos1 or pos2 overwrites the old one, and
   * create does not clear them.
   */
  private HashMap<String, Location> locs1 =
    new HashMap<String, Location>();
  private HashMap<String, Location> locs2 =
    new HashMap<String, Location>();

  public boolean onCommand(CommandSender sender,
    Command cmd, String label, String[] args){
    if (sender instanceof Player){
     Player p = (Player) sender;
     if (p.isOp()){
      Location loc = p.getLocation();
      // The help text is sent, and control then still reaches the final return false.
      if (args.length == 0){
       p.sendMessage("§e*******************************************");
       p.sendMessage(" ");
       p.sendMessage("§6§l> §d/region");
       p.sendMessage("§6§l> §d/region §c<pos1, pos2> §e| §7set the points for the region");
       p.sendMessage("§6§l> §d/region create §c<name> §e| §7create the region white your name");
       p.sendMessage(" ");
       p.sendMessage("§e*******************************************");
      }
      if (args.length >= 1){
       if (args[0].equalsIgnoreCase("pos1")){
        this.locs1.put(p.getName(), loc);
        p.sendMessage("§apoint 1 set.");
        return true;
       }else if (args[0].equalsIgnoreCase("pos2")){
        this.locs2.put(p.getName(), loc);
        p.sendMessage("§apoint 2 set.");
        return true;
       }else if (args[0].equalsIgnoreCase("create")){
        if (args.length == 2){
         Location loc1 = this.locs1.get(p.getName());
         Location loc2 = this.locs2.get(p.getName());
         if (loc1 == null || loc2 == null){
          p.sendMessage("§cPlease set the point 2 first.");
          return true;
         }
         // Worlds are compared by reference; on a mismatch the method ends at return false.
         if (loc1.getWorld() != loc2.getWorld()){
          p.sendMessage("§cthe points must be in the same world.");
         }else{
          String name = args[1];
          if (regions.containsKey(name.toLowerCase())){
           p.sendMessage("§cthe region " + name + " exists.");
           return true;
          }
          regions.put(name.toLowerCase(),
            new Region(loc1, loc2));
          p.sendMessage("§aRegion §6" + name
            + "§a has been created.");
          // All stored regions are rewritten, not only the new one.
          region_cfg.save();
          return true;
         }
        }else{
         p.sendMessage("§c/region create <name>");
        }
       }
      }
     }
    }
    return false;
  }
}
