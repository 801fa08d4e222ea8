/*
 * The constructor registers the object as the executor of the launchpad command. onCommand rejects
 * non-player senders, then tries reload, list and the info screen in that order, falling back to a
 * no-permission message. Each branch returns true, so Bukkit never prints the command's usage
 * text. The list subcommand hands off to GUIHandler under the key "launchpadList".
 */
package me.viktor.BLP.commands;

import me.viktor.BLP.BetterLaunchPads;
import me.viktor.BLP.handlers.GUIHandler;
import me.viktor.BLP.utils.Utils;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /launchpad: players only, with reload and list (the launchpad menu) subcommands and an
 * info screen.
 */
public class LaunchpadCommand implements CommandExecutor {

    private BetterLaunchPads plugin;

    public LaunchpadCommand(BetterLaunchPads plugin) {
        this.plugin = plugin;
        // Uses the same command lookup the plugin uses to attach its tab completer.
        plugin.getCommand("launchpad").setExecutor(this);
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (!(sender instanceof Player)) {
            // The console message is sent as stored, without passing through Utils.chat like the
            // player messages.
            sender.sendMessage(plugin.getConfig().getString("console_error"));
            return true;
        }

        Player p = (Player) sender;

        // Reload needs blp.reload and exactly one argument. A player with only blp who types
        // "reload" falls through to the info screen instead.
        if (p.hasPermission("blp.reload") && args.length == 1 && args[0].equalsIgnoreCase("reload")) {
            // The other classes call getConfig on each use, so reloaded values take effect at the
            // next launch or menu opening.
            plugin.reloadConfig();
            p.sendMessage(Utils.chat(plugin.getConfig().getString("reload_succesfull")));
            return true;
        }

        if (p.hasPermission("blp") && args.length == 1 && args[0].equalsIgnoreCase("list")) {
            GUIHandler.openInventory(p, "launchpadList");
            return true;
        }

        // With blp, any other input, such as no arguments, extra arguments or an unknown word,
        // shows the info screen.
        if (p.hasPermission("blp")) {
            TextComponent spigotCategory = new TextComponent(Utils.chat("&8&l» &7&lHomePage: "));
            TextComponent spigotURL = new TextComponent(Utils.chat("&d&lSpigotMC"));
            // Hovering shows a prompt, and clicking asks the client to open the plugin's page.
            spigotURL.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(Utils.chat("&d&lClick Me!")).create()));
            spigotURL.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://www.spigotmc.org/resources/betterlaunchpads.74157/"));
            // addExtra appends the link to the label, so both are sent as one chat line.
            spigotCategory.addExtra(spigotURL);
            // Lines of spaces act as visual spacers.
            p.sendMessage(Utils.chat("                                                    "));
            p.sendMessage(Utils.chat("&8&l&m\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af&r&8&l[&6&lBetterLaunchPads&8&l&m]&8&l&m\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af"));
            p.sendMessage(Utils.chat("                                                    "));
            p.sendMessage(Utils.chat("&8&l[&a&lAbout&8&l]"));
            p.sendMessage(Utils.chat("&8&l» &7&lCreated by: &6&lPadCrafter"));
            p.sendMessage(Utils.chat("&8&l» &7&lVersion: &c&lBETA&6&l 1.3"));
            p.sendMessage(Utils.chat("&8&l» &7&lRelease date: &c&l12.01.2020"));
            p.sendMessage(Utils.chat("                                                    "));
            p.sendMessage(Utils.chat("&8&l[&6&lTOS&8&l]"));
            p.sendMessage(Utils.chat("&8&l» &7&lRedistribution: &a&lAllowed"));
            p.sendMessage(Utils.chat("&8&l» &7&lCode alternation: &a&lAllowed"));
            p.sendMessage(Utils.chat("                                                    "));
            // Sent through spigot() because only the component form keeps the hover and click
            // events.
            p.spigot().sendMessage(spigotCategory);
            p.sendMessage(Utils.chat("&8&l&m\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af\u23af"));
            return true;
        }

        // Reached only by players without blp, since every branch with that permission has already
        // returned.
        p.sendMessage(Utils.chat(plugin.getConfig().getString("no_permission")));
        return true;
    }
}
