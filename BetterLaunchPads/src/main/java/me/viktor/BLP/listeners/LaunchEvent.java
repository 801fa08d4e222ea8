package me.viktor.BLP.listeners;

import java.util.HashMap;

import me.viktor.BLP.BetterLaunchPads;
import me.viktor.BLP.actions.LaunchPlayer;
import me.viktor.BLP.handlers.GUIHandler;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class LaunchEvent implements Listener {

    private static BetterLaunchPads plugin;


    public LaunchEvent(BetterLaunchPads plugin) {
        LaunchEvent.plugin = plugin;
        // Registering in the constructor means every new instance adds another listener.
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    //Initiates the cooldown so that the player dont launch continuously
    HashMap<Player, Long> cooldown = new HashMap<>();
    //This is how long the cooldown should be, in seconds
    Integer cooldownTime = 1;

    @EventHandler
    public void launchpadChecker(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        //Location of the base block right below the launchpad block at the player's feet
        Location baseLoc = p.getLocation().subtract(0, 1, 0);
        Location pLoc = p.getLocation();
        //Starts the loop
        for (String section : plugin.getConfig().getConfigurationSection("launchpads").getKeys(false)) {
            //Checks if the pads are the same as the ones in the loop if true then it carries on
            if (pLoc.getBlock().getType().equals(Material.valueOf(plugin.getConfig().getString("launchpads." + section + ".launchpadMaterial")))) {
                // The base block is checked one block under the player's feet, matching baseLoc
                // above.
                if (baseLoc.getBlock().getType().equals(Material.valueOf(plugin.getConfig().getString("launchpads." + section + ".baseMaterial")))) {
                    //Checks if the player has permission to use the launchpad, if there is no permission requirement then it skips this
                    if (p.hasPermission("blp.use." + section) || (plugin.getConfig().getString("launchpads." + section + ".requiredPermission").equals("false"))) {
                        //Sets the player's fall distance to nothing so that they dont take fall damage since this is a launchpad
                        p.setFallDistance(-999.9f);
                        //Sets a cooldown for the client
                        if (cooldown.get(p) == null || cooldown.get(p) < System.currentTimeMillis()) {
                            LaunchPlayer.launchPlayer(p, section);
                            // With cooldownTime 1 this stores now plus 1000 ms; the Integer is
                            // unboxed, so a null value would throw here.
                            cooldown.put(p, System.currentTimeMillis() + (cooldownTime * 1000));
                        }
                    }
                }
            }
        }
    }

    /**
     * When a player clicks an item in an inventory this method is run.
     * Passes the click on to the GUI handler.
     * @param e Event when a player clicks in an inventory
     */
    @EventHandler
    public void invDeny(InventoryClickEvent e) {
        GUIHandler.handleClick(e);
    }
}
