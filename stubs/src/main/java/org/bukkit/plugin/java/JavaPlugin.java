// Stand-in for the Bukkit API, not Bukkit itself (see README.md): only what the plug-in calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
    private URLClassLoader loader;
    private PluginDescriptionFile description;
    private File dataFolder;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private FileConfiguration config;

    /**
     * Loads a plug-in jar (or classes folder) as a server loads one from plugins/: reads its plugin.yml,
     * creates its main class, gives it plugins/NAME/ as data folder and makes its declared commands.
     */
    public static JavaPlugin load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, JavaPlugin.class.getClassLoader());
        PluginDescriptionFile description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new PluginDescriptionFile(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.loader = loader;
        plugin.description = description;
        plugin.dataFolder = new File("plugins", description.getName());
        for (String name : description.getCommands().keySet()) {
            plugin.commands.put(name, new PluginCommand());
        }
        return plugin;
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public Logger getLogger() {
        // Bukkit's plug-in logger also prefixes each line with [name]; this one does not.
        return Logger.getLogger(description.getName());
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /** Reads config.yml from the data folder. */
    public void reloadConfig() {
        File file = new File(dataFolder, "config.yml");
        try (InputStream in = new FileInputStream(file)) {
            config = new FileConfiguration(in);
        } catch (IOException e) {
            // Bukkit gives an empty config with the jar's defaults when the file is missing; here
            // it throws.
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    /** Copies the jar's config.yml to the data folder unless one is there already. */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            try (InputStream in = loader.findResource("config.yml").openStream()) {
                dataFolder.mkdirs();
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                throw new IllegalStateException("cannot write " + file, e);
            }
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
