/*
 * Persists RegionCommand.regions to plugins/KitPvP/region.yml. save puts each region's serialized
 * form under its name into the YAML loaded once at class initialisation. config reads each
 * top-level key back into a Region built from a world name and integer corners.
 */
package de.zalrato.meta.kitpvp.region;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class region_cfg{
  public static File file1 = new File(
    "plugins/KitPvP/", "region.yml");
  public static FileConfiguration cfg1 =
    YamlConfiguration.loadConfiguration(file1);
  /**
   * The file is saved once per region inside the loop, so an empty map writes nothing.
   */
  public static void save(){
    for (String region : RegionCommand.regions
      .keySet()){
     Region r =
       RegionCommand.regions.get(region);
     cfg1.set(region, r.serialize());
     try{
      cfg1.save(file1);
     }catch (IOException e){
      e.printStackTrace();
     }
    }
  }
  
  public static void config(){
    // Keys are lowercased on load to match the form RegionCommand uses for lookups.
    for (String rg : cfg1
      .getConfigurationSection("").getKeys(false)){
     // A failure in one region is printed, and the loop moves on to the next key.
     try{
      String world =
        cfg1.getString(rg + ".world");
      World w = Bukkit.getWorld(world);
      // regions whose world is not loaded are skipped
      if (w != null){
       // getInt gives 0 for a missing coordinate.
       int minX =
         cfg1.getInt(rg + ".minX");
       int minY =
         cfg1.getInt(rg + ".minY");
       int minZ =
         cfg1.getInt(rg + ".minZ");
       int maxX =
         cfg1.getInt(rg + ".maxX");
       int maxY =
         cfg1.getInt(rg + ".maxY");
       int maxZ =
         cfg1.getInt(rg + ".maxZ");

       RegionCommand.regions.put(rg
         .toLowerCase(), new Region(
         new Location(w, minX, minY,
           minZ), new Location(w,
           maxX, maxY, maxZ)));
      }
     }catch (Exception e){
      e.printStackTrace();
     }
    }
  }
}
