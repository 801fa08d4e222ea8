// Stand-in for the Bukkit API, not Bukkit itself (see README.md): only what the plug-in calls.
package org.bukkit;

public enum Material {
    AIR, REDSTONE_BLOCK, GOLD_BLOCK, STONE_PRESSURE_PLATE, HEAVY_WEIGHTED_PRESSURE_PLATE,
    BLACK_STAINED_GLASS_PANE, RED_STAINED_GLASS_PANE;

    /** The material of that name, case ignored, or null when there is none. */
    public static Material matchMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equalsIgnoreCase(name)) {
                return material;
            }
        }
        return null;
    }
}
