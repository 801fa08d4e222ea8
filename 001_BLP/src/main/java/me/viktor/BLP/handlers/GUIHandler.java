package me.viktor.BLP.handlers;

import me.viktor.BLP.BetterLaunchPads;
import me.viktor.BLP.actions.OpenInventory;

import org.bukkit.entity.Player;

public class GUIHandler {

    private static BetterLaunchPads plugin;

    public GUIHandler(BetterLaunchPads plugin) {
        GUIHandler.plugin = plugin;
    }

    /**
     * Only "launchpadList" opens anything; any other name is silently ignored.
     */
    public static void openInventory(Player p, String inv) {
        switch (inv) {
            case "launchpadList":
                OpenInventory.launchpadList(p);
                break;
        }
    }
}
