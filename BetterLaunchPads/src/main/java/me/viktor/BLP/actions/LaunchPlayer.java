/*
 * Launches a player with the settings stored under launchpads.<section> in the config, unless the
 * player's world is blacklisted. The push follows the player's facing, its vertical part is
 * replaced by the height value, fall damage is cancelled and an optional sound is played.
 */
package me.viktor.BLP.actions;

import me.viktor.BLP.BetterLaunchPads;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class LaunchPlayer {
        /**
         * Set by the constructor; launchPlayer reads the config through it on every call.
         */
        private static BetterLaunchPads plugin;

public LaunchPlayer(BetterLaunchPads plugin) {
        LaunchPlayer.plugin = plugin;
    }

public static void launchPlayer(Player p, String section) {
        Vector velocity = p.getLocation().getDirection();
        velocity.normalize();
        if (!plugin.getConfig().getStringList("BlacklistedWorlds").contains(p.getWorld().getName())) {
            if (velocity != null) {
            // Example: a facing of (0.6, -0.8, 0) with power 2 becomes (1.2, -1.6, 0), and setY
            // with height 1 gives (1.2, 1, 0).
            p.setVelocity(velocity.multiply(plugin.getConfig().getInt("launchpads." + section + ".values.power")).setY(plugin.getConfig().getInt("launchpads." + section + ".values.height")));
            // A negative fall distance keeps the landing from dealing fall damage.
            p.setFallDistance(-999.9f);
            if ("true".equals(plugin.getConfig().getString("launchpads." + section + ".sound.enabled"))) {
                // The name must match a Sound constant exactly, or valueOf throws. Volume is fixed
                // at 3.
                p.playSound(p.getLocation(), Sound.valueOf(plugin.getConfig().getString("launchpads." + section + ".sound.name")), 3f, (float) plugin.getConfig().getDouble("launchpads." + section + ".sound.pitch"));
            }
        }
    }


    }
}
