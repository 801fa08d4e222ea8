package me.viktor.BLP.handlers;

import me.viktor.BLP.BetterLaunchPads;
import me.viktor.BLP.actions.OpenInventory;
import me.viktor.BLP.utils.Utils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

public class GUIHandler {


    /**
     * Static and overwritten by each constructor call, so the last instance built sets the plugin
     * every static method uses.
     */
    private static BetterLaunchPads plugin;


    public GUIHandler(BetterLaunchPads plugin) {
        GUIHandler.plugin = plugin;
    }

    /**
     * Enables the opening of a launchpad GUI depending on the choice.
     *
     * @param p   The player opening the GUI.
     * @param inv A string with the desired inventory name.
     */
    public static void openInventory(Player p, String inv) {
        // Any name other than "launchpadList" is silently ignored.
        switch (inv) {
            case "launchpadList":
                OpenInventory.launchpadList(p);
                break;
        }
    }
    /**
     * When a player clicks in an inventory this method is run; only the plugin's own menus, whose
     * titles start with "» ", are handled, and clicks anywhere else are left alone.
     * Opens the config GUI if the clicked item names a launchpad from the config, otherwise cancels the click.
     *
     * @param e Event when a player clicks in an inventory
     */
    public static void handleClick(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (!e.getView().getTitle().startsWith(Utils.chat("&8&l» "))) return;
        // An empty slot or a click outside the window has no item, and so no launchpad name.
        String itemName = e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null ? null : e.getCurrentItem().getItemMeta().getDisplayName();

        // The color strip is applied to the whole key, so a colored display name loses its codes
        // before the lookup; only a non-null string value under that key opens the config GUI.
        if (itemName != null && plugin.getConfig().getString(ChatColor.stripColor("launchpads." + itemName)) != null) {
            OpenInventory.openConfig(p, itemName);
        } else e.setCancelled(true);
    }

}
