package de.altafen.reportgui.main;

import org.bukkit.Material;

/**
 * A reason to report a player, shown as an item in the report inventory.
 */
public class ReportItem {

    /**
     * Slot of the item
     */
    private final int slot;
    /**
     * Name of the reason
     */
    private final String name;
    /**
     * Description of the reason
     */
    private final String description;
    /**
     * Material of the item
     */
    private final Material material;

    /**
     * Nothing is checked here. A null name or material, or a slot outside the inventory, is kept
     * as given.
     */
    public ReportItem(int slot, String name, String desc, Material material) {
        this.slot = slot;
        this.name = name;
        this.description = desc;
        this.material = material;
    }

    /**
     * Get the name of the reason
     */
    public String getName() {
        return name;
    }

    /**
     * Get the description of the reason
     */
    public String getDescription() {
        return description;
    }

    /**
     * Get the material of the item
     */
    public Material getMaterial() {
        return material;
    }
}
