/*
 * Builds 27-slot chest menus framed by alternating black and red glass panes. launchpadList puts
 * one item per configured launchpad into the middle row, with lore built from that launchpad's
 * config values. openConfig builds the same frame with an empty middle row. Both open the menu for
 * the given player and read the config through a static plugin field that the constructor sets.
 */
package me.viktor.BLP.actions;

import java.util.ArrayList;

import me.viktor.BLP.BetterLaunchPads;
import me.viktor.BLP.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class OpenInventory {
    /**
     * Set once by the constructor; both static builders depend on it.
     */
    private static BetterLaunchPads plugin;

    public OpenInventory(BetterLaunchPads plugin) {
        OpenInventory.plugin = plugin;
    }

    /**
     * A static cursor for the next middle-row slot, shared across calls.
     */
    private static int index = 10;

    public static void launchpadList(Player p) {
        // Reset on each call, because the static field still holds the slot reached by the last
        // menu.
        index = 10;
        ItemStack placeholder1 = new ItemStack(Material.BLACK_STAINED_GLASS_PANE, 1);

        ItemStack placeholder2 = new ItemStack(Material.RED_STAINED_GLASS_PANE, 1);

        Inventory launchPads = Bukkit.createInventory(null, 27, Utils.chat("&8&l» &c&lLaunchPad" + " " + "&6&lMenu"));

        // The frame covers slots 0 to 9 and 17 to 26, leaving seven free middle slots, 10 to 16.
        // Even slots get black panes and odd slots get red, so 9 and 17 are red and 18 is black.
        launchPads.setItem(0, placeholder1);
        launchPads.setItem(1, placeholder2);
        launchPads.setItem(2, placeholder1);
        launchPads.setItem(3, placeholder2);
        launchPads.setItem(4, placeholder1);
        launchPads.setItem(5, placeholder2);
        launchPads.setItem(6, placeholder1);
        launchPads.setItem(7, placeholder2);
        launchPads.setItem(8, placeholder1);
        launchPads.setItem(9, placeholder2);
        launchPads.setItem(17, placeholder2);
        launchPads.setItem(18, placeholder1);
        launchPads.setItem(19, placeholder2);
        launchPads.setItem(20, placeholder1);
        launchPads.setItem(21, placeholder2);
        launchPads.setItem(22, placeholder1);
        launchPads.setItem(23, placeholder2);
        launchPads.setItem(24, placeholder1);
        launchPads.setItem(25, placeholder2);
        launchPads.setItem(26, placeholder1);

        // getKeys(false) returns only the direct children of launchpads, that is, the launchpad
        // names, not their nested settings.
        for (String s : plugin.getConfig().getConfigurationSection("launchpads.").getKeys(false)) {
            // The icon is the launchpad's own material, looked up by its configured name.
            ItemStack item = new ItemStack(Material.matchMaterial(plugin.getConfig().getString("launchpads." + s + "." + "launchpadMaterial")), 1);
            ItemMeta metadata = item.getItemMeta();
            metadata.setDisplayName(Utils.chat("&7&l"+ s));
            ArrayList<String> lore = new ArrayList<String>();
            // A blank first line separates the lore from the item name.
            lore.add(Utils.chat(" "));
            lore.add(Utils.chat("&c&lMaterial &8&l»&f&l " + plugin.getConfig().getString("launchpads." + s + "." + "launchpadMaterial")));
            lore.add(Utils.chat("&c&lBase &8&l»&f&l " + plugin.getConfig().getString("launchpads." + s + "." + "baseMaterial")));
            // getString gives numeric values as text, so power and height appear exactly as
            // configured.
            lore.add(Utils.chat("&c&lPower &8&l»&f&l " + plugin.getConfig().getString("launchpads." + s + "." + "values.power")));
            lore.add(Utils.chat("&c&lHeight &8&l»&f&l " + plugin.getConfig().getString("launchpads." + s + "." + "values.height")));
            // Sound name and pitch lines appear only when sound.enabled is the text true, the same
            // test LaunchPlayer makes before playing a sound.
            if (plugin.getConfig().getString("launchpads." + s + "." + "sound.enabled").equals("true")) {
                lore.add(Utils.chat("&c&lSound &8&l»&f&l " + plugin.getConfig().getString("launchpads." + s + "." + "sound.name")));
                lore.add(Utils.chat("     &c&lPitch &8&l»&f&l " + plugin.getConfig().getString("launchpads." + s + "." + "sound.pitch")));
            } else {
            lore.add(Utils.chat("&c&lSound &8&l»&f&l " + "Disabled"));
            }
            // The text "false" means no permission; any other value shows the node the launch
            // checks, "blp.use." plus the launchpad name.
            if (!plugin.getConfig().getString("launchpads." + s + "." + "requiredPermission").equals("false")) {
            lore.add(Utils.chat("&c&lPermission &8&l»&f&l " + "blp.use." + s));
            } else {
            lore.add(Utils.chat("&c&lPermission &8&l»&f&l " + "None"));
            }
            metadata.setLore(lore);
            item.setItemMeta(metadata);
            // Post-increment places the current launchpad, then advances: the first goes in slot
            // 10, the next in 11.
            launchPads.setItem(index++, item);

        }

        p.openInventory(launchPads);
    }

    /**
     * Builds the same bordered 27-slot layout titled with the launchpad name, with no items in the
     * middle row, and opens it for the player.
     */
    public static void openConfig(Player p, String s) {
        ItemStack placeholder1 = new ItemStack(Material.BLACK_STAINED_GLASS_PANE, 1);

        ItemStack placeholder2 = new ItemStack(Material.RED_STAINED_GLASS_PANE, 1);

        Inventory launchPads = Bukkit.createInventory(null, 27, Utils.chat("&8&l» &7&l" + s + " " + "&c&lConfig"));

        launchPads.setItem(0, placeholder1);
        launchPads.setItem(1, placeholder2);
        launchPads.setItem(2, placeholder1);
        launchPads.setItem(3, placeholder2);
        launchPads.setItem(4, placeholder1);
        launchPads.setItem(5, placeholder2);
        launchPads.setItem(6, placeholder1);
        launchPads.setItem(7, placeholder2);
        launchPads.setItem(8, placeholder1);
        launchPads.setItem(9, placeholder2);
        launchPads.setItem(17, placeholder2);
        launchPads.setItem(18, placeholder1);
        launchPads.setItem(19, placeholder2);
        launchPads.setItem(20, placeholder1);
        launchPads.setItem(21, placeholder2);
        launchPads.setItem(22, placeholder1);
        launchPads.setItem(23, placeholder2);
        launchPads.setItem(24, placeholder1);
        launchPads.setItem(25, placeholder2);
        launchPads.setItem(26, placeholder1);

        p.openInventory(launchPads);
    }
}
