package me.viktor.BLP.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import me.viktor.BLP.BetterLaunchPads;

import org.bukkit.Bukkit;
import org.bukkit.util.Consumer;

public class UpdateChecker {

    private BetterLaunchPads plugin;
    private int resourceId;

    public UpdateChecker(BetterLaunchPads plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    public void getVersion(final Consumer<String> consumer) {
        // Runs off the main thread, so the consumer is called asynchronously and must not touch
        // game state directly.
        // The address before the resource id can be set with -Dblp.updateUrl (a file: address works too).
        Bukkit.getScheduler().runTaskAsynchronously(this.plugin, () -> {
            try (InputStream inputStream = new URL(System.getProperty("blp.updateUrl", "https://api.spigotmc.org/legacy/update.php?resource=") + this.resourceId).openStream();
                 Scanner scanner = new Scanner(inputStream)) {
                //If the scanner has a value.
                if (scanner.hasNext()) {
                    //Passes the latest version string of this resource to the consumer.
                    consumer.accept(scanner.next());
                }
            } catch (IOException exception) {
                //If there is an error then it will show this in the console.
                this.plugin.getLogger().info("Cannot look for updates: " + exception.getMessage());
            }
        });
    }
}
