// Stand-in for the Bukkit API, not Bukkit itself (see README.md): only what the plug-in calls.
package org.bukkit.inventory;

/** The window a player has open. */
public class InventoryView {
    private final String title;

    public InventoryView(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
