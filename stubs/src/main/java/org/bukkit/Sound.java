// Stand-in for the Bukkit API, not Bukkit itself (see README.md): only what the plug-in calls.
package org.bukkit;

public enum Sound {
    ENTITY_BAT_TAKEOFF, ENTITY_FIREWORK_ROCKET_LAUNCH
}
