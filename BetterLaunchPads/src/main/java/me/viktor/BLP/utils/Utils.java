package me.viktor.BLP.utils;

import net.md_5.bungee.api.ChatColor;

public class Utils {
    /**
     * Translates '&' color codes in the string into chat colors.
     *
     * @param s The string you want to change
     * @return The changed string
     */
    public static String chat(String s) {
        // Only codes written with '&' are translated; other text passes unchanged.
        return ChatColor.translateAlternateColorCodes('&', s);
    }
}
