// Stand-in for the Bukkit API, not Bukkit itself (see README.md): only what the plug-in calls.
package org.bukkit.inventory;

public class Inventory {
    public final String title;
    public final ItemStack[] items;

    public Inventory(int size, String title) {
        this.title = title;
        this.items = new ItemStack[size];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }
}
