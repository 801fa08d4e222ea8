package me.viktor.BLP.listeners;

import java.util.HashMap;
import java.util.Set;

import me.viktor.BLP.BetterLaunchPads;
import me.viktor.BLP.actions.LaunchPlayer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class LaunchEvent implements Listener{

    private static BetterLaunchPads plugin;
    public LaunchEvent(BetterLaunchPads plugin) {
        LaunchEvent.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    //initialize Cooldown variables
    HashMap<Player, Long> cooldown = new HashMap<Player, Long>();
    Integer cooldownTime = 1;

    @EventHandler()
    public void launchpadChecker(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        // The block two below the feet is checked as the launchpad base, the block at the feet as
        // the pad itself.
        Location loc1 = p.getLocation().subtract(0, 2, 0);
        Location pLoc = p.getLocation();

        //run method for every launchpad
        Set<String> launchPadList = plugin.getConfig().getConfigurationSection("launchpads").getKeys(false);


        for (String section : launchPadList) {
            // Material.valueOf throws if the configured name is not a Material constant.
            if (pLoc.getBlock().getType().equals(Material.valueOf(plugin.getConfig().getString("launchpads." + section + ".launchpadMaterial")))) {
                if (loc1.getBlock().getType().equals(Material.valueOf(plugin.getConfig().getString("launchpads." + section + ".baseMaterial")))) {
                    //check permission if the launchpad need permission
                    if (p.hasPermission("blp.use." + section) || plugin.getConfig().getString("launchpads." + section + ".requiredPermission").equals("false")) {
                        // Negative fall distance is reset on every move over a pad, even during
                        // cooldown, so landing does no fall damage.
                        p.setFallDistance(-999.9f);
                        //check if the player cooldown is still active
                        if (cooldown.get(p) != null && cooldown.get(p) >= System.currentTimeMillis()) { continue; }
                        LaunchPlayer.launchPlayer(p, section);
                        // With cooldownTime 1 the player can relaunch 1000 ms later.
                        cooldown.put(p,System.currentTimeMillis()+(cooldownTime*1000));
                    }
                }
            }
        }
    }
}
