// Stand-in for a Minecraft server, not Minecraft (see README.md): loads the plug-ins named on the
// command line, then reads one console line a step from standard input and prints what happens.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private static final List<JavaPlugin> plugins = new ArrayList<>();
    private static final Map<String, World> worlds = new HashMap<>();
    private static final Map<String, Player> players = new HashMap<>();
    private final ConsoleCommandSender console = new ConsoleCommandSender();

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        for (String jar : args) {
            JavaPlugin plugin = JavaPlugin.load(new File(jar));
            plugins.add(plugin);
            plugin.onEnable();
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                if (!line.isBlank()) {
                    handle(line.trim().split("\\s+"));
                }
            } catch (Exception e) {
                System.out.println("error: " + (e instanceof InvocationTargetException ? e.getCause() : e));
            }
        }
        for (JavaPlugin plugin : plugins) {
            plugin.onDisable();
        }
    }

    private static void handle(String[] words) throws Exception {
        Player player = players.get(words.length > 1 ? words[1] : "");
        switch (words[0]) {
            case "join":
                player = new Player(words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length)),
                        new Location(world("world"), 0, 64, 0, 0, 0));
                players.put(words[1], player);
                Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
                break;
            case "block":
                world(words[1]).blocks.put(words[2] + "," + words[3] + "," + words[4], Material.valueOf(words[5]));
                break;
            case "move":
                player.teleport(new Location(world(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
                        Double.parseDouble(words[5]), Float.parseFloat(words[6]), Float.parseFloat(words[7])));
                Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(player));
                break;
            case "cmd":
                // The executor's false result is dropped here, whereas Bukkit then sends the
                // command's usage message; a permission declared for the command is not checked
                // first either.
                command(words[2]).execute(player, words[2], Arrays.copyOfRange(words, 3, words.length));
                break;
            case "tab":
                String[] typed = words.length > 3 ? Arrays.copyOfRange(words, 3, words.length) : new String[] {""};
                player.sendMessage("completions: " + String.join(", ", command(words[2]).tabComplete(player, words[2], typed)));
                break;
            case "click":
                InventoryClickEvent click = new InventoryClickEvent(player, new InventoryView(player.screen.title), player.screen.items[Integer.parseInt(words[2])]);
                Bukkit.getPluginManager().callEvent(click);
                if (click.isCancelled()) {
                    player.sendMessage("click cancelled");
                }
                break;
            default:
                ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
                command(words[0]).execute(console, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    static World world(String name) {
        return worlds.computeIfAbsent(name, World::new);
    }

    private static PluginCommand command(String label) {
        for (JavaPlugin plugin : plugins) {
            if (plugin.getCommand(label) != null) {
                return plugin.getCommand(label);
            }
        }
        throw new IllegalArgumentException("Unknown command: " + label);
    }
}
