/*
 * Offers completions for the first argument only: each subcommand that begins with the typed text,
 * lower-cased first, so "RE" gives reload, and any later argument gives an empty list.
 */
package me.viktor.BLP.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * Completes the first argument of /launchpad with the subcommands that start with what was typed.
 */
public class TabComplete implements TabCompleter {

    private static final String[] subcommands = {"reload", "list"};

    public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args) {
        List<String> completions = new ArrayList<>();
        if (args.length == 1) {
            for (String subcommand : subcommands) {
                // An empty prefix matches both entries, so a bare tab after the label lists reload
                // and list.
                if (subcommand.startsWith(args[0].toLowerCase())) {
                    completions.add(subcommand);
                }
            }
        }
        return completions;
    }
}
