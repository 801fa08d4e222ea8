// Stand-in for the Bukkit API, not Bukkit itself (see README.md): only what the plug-in calls.
package org.bukkit;

public final class ChatColor {
    public static String stripColor(String text) {
        return net.md_5.bungee.api.ChatColor.stripColor(text);
    }
}
