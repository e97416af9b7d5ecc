// Stand-in for the Bukkit API: the materials that ReportGUI's default reasons name.
package org.bukkit;

public enum Material {
	/**
	 * Other names give null here, though Bukkit knows them.
	 */
	LEATHER_BOOTS, STONE_SWORD, DIAMOND_PICKAXE, PAPER, IRON_FENCE;

	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}
