// Stand-in for the Bukkit API, not Bukkit itself (see README.md): only what the plug-in calls.
package org.bukkit.entity;

import java.util.Locale;
import java.util.Set;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

/** A player of the console: holds exactly the permissions given at join, and prints what is done to it. */
public class Player extends CommandSender {
    private final Set<String> permissions;
    private Location location;
    /** The inventory open on the player's screen; until one is opened, the player's own, empty. */
    public Inventory screen = new Inventory(36, "Crafting");

    public Player(String name, Set<String> permissions, Location location) {
        super(name);
        this.permissions = permissions;
        this.location = location;
    }

    public Location getLocation() {
        return location.clone();
    }

    public void teleport(Location location) {
        this.location = location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    /**
     * Only names listed at join count here; Bukkit also grants permissions through their defaults
     * and to operators.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    /**
     * Nothing moves in this stub: the velocity is only printed, rounded to two decimals, whereas
     * Bukkit changes the player's motion.
     */
    public void setVelocity(Vector velocity) {
        sendMessage("velocity " + format(velocity.x, velocity.y, velocity.z));
    }

    public void setFallDistance(float distance) {
        sendMessage("fall distance " + format(distance));
    }

    /**
     * The location is ignored and no sound plays; only the sound's name, volume and pitch are
     * printed.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sendMessage("sound " + sound + " " + format(volume, pitch));
    }

    public void openInventory(Inventory inventory) {
        screen = inventory;
        sendMessage("opens " + inventory.title);
        for (int slot = 0; slot < inventory.items.length; slot++) {
            ItemStack item = inventory.items[slot];
            if (item == null) {
                continue;
            }
            String name = item.getItemMeta().getDisplayName();
            System.out.println("  slot " + slot + ": " + item.type + (name == null ? "" : " " + name));
            for (String line : item.getItemMeta().lore) {
                System.out.println("    " + line);
            }
        }
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {
        /** Prints the component's text and the address its click opens. */
        public void sendMessage(BaseComponent component) {
            String url = clickUrl(component);
            Player.this.sendMessage(component.toPlainText() + (url == null ? "" : " (opens " + url + ")"));
        }
    }

    private static String clickUrl(BaseComponent component) {
        if (component.getClickEvent() != null) {
            return component.getClickEvent().getValue();
        }
        if (component.getExtra() != null) {
            for (BaseComponent extra : component.getExtra()) {
                String url = clickUrl(extra);
                if (url != null) {
                    return url;
                }
            }
        }
        return null;
    }

    /** Two decimals each, -0.00 shown as 0.00. */
    private static String format(double... values) {
        StringBuilder text = new StringBuilder();
        for (double value : values) {
            text.append(text.length() == 0 ? "" : " ").append(String.format(Locale.ROOT, "%.2f", Math.round(value * 100) / 100.0));
        }
        return text.toString();
    }
}
