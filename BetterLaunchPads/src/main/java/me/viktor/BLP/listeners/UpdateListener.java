/*
 * On each player join, sends the configured update message to players holding "blp.update", but
 * only when "notifyUpdates" reads "true" and the plugin's static updateAvailable flag is set.
 */
package me.viktor.BLP.listeners;

import me.viktor.BLP.BetterLaunchPads;
import me.viktor.BLP.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class UpdateListener implements Listener {
    private static BetterLaunchPads plugin;

    public UpdateListener(BetterLaunchPads plugin) {
        UpdateListener.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void updateNotifier(PlayerJoinEvent e) {

        // The setting is compared as text, so only the exact lowercase string "true" enables
        // notices.
        if (plugin.getConfig().getString("notifyUpdates").equals("true")) {
            if (BetterLaunchPads.updateAvailable) {
                Player p = e.getPlayer();
                if (p.hasPermission("blp.update")) {
                    // The message's '&' color codes are translated before sending.
                    p.sendMessage(Utils.chat(plugin.getConfig().getString("update_message")));
                }
            }
        }
    }
}
