// Stand-in for the Bukkit API, not Bukkit itself (see README.md): only what the plug-in calls.
package org.bukkit.util;

public interface Consumer<T> {
    void accept(T value);
}
