/*
 * Plugin entry point. On enable it writes the default config, attaches the tab completer to the
 * launchpad command, and builds each listener, command, action and handler object with the plugin
 * instance. It then starts an update check. The check's callback compares the declared plugin
 * version with the reported one, logs the result to the console and sets the shared
 * updateAvailable flag.
 */
package me.viktor.BLP;

import me.viktor.BLP.actions.LaunchPlayer;
import me.viktor.BLP.actions.OpenInventory;
import me.viktor.BLP.commands.LaunchpadCommand;
import me.viktor.BLP.handlers.GUIHandler;
import me.viktor.BLP.listeners.LaunchEvent;
import me.viktor.BLP.listeners.UpdateListener;
import me.viktor.BLP.utils.TabComplete;
import me.viktor.BLP.utils.UpdateChecker;
import me.viktor.BLP.utils.Utils;

import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class BetterLaunchPads extends JavaPlugin {

    /**
     * Static so other classes can read it without the plugin instance; it stays false until the
     * update callback runs.
     */
    public static boolean updateAvailable = false;
    private Server server = getServer();

    @Override
    public void onEnable() {
        ConsoleCommandSender console = server.getConsoleSender();

        // Writes the bundled config.yml only when no file exists yet, so a server's own edits are
        // kept across restarts.
        saveDefaultConfig();
        getCommand("launchpad").setTabCompleter(new TabComplete());

        // Listeners, command and handlers
        new LaunchEvent(this);
        new UpdateListener(this);
        new LaunchpadCommand(this);
        // These two constructors only store the plugin in a static field, so their static methods
        // work only after this has run.
        new LaunchPlayer(this);
        new OpenInventory(this);
        new GUIHandler(this);


        // Updater
        new UpdateChecker(this, 74157).getVersion(version -> {
            // Versions are compared as text, ignoring case: "1.3" against "1.3" means up to date,
            // while any difference, even an older remote version, counts as an update.
            if (this.getDescription().getVersion().equalsIgnoreCase(version)) {
                console.sendMessage(Utils.chat("&8[&eBetterLaunchPads&8] &a&lNo new updates found. You are running the latest version."));
                updateAvailable = false;
            } else {
                console.sendMessage(Utils.chat("&8[&eBetterLaunchPads&8] &c&lFound new update. Visit plugin page for more info."));
                updateAvailable = true;
            }
        });

    }

    public void onDisable() {
    }

}
