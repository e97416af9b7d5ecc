/*
 * Static factory that builds a ReportItem from slot, name, description and material.
 */
package de.altafen.reportgui.main;

import org.bukkit.Material;

public class ReportItemBuilder {

    public static ReportItem createItem(int slot, String name, String desc, Material material) {
        return new ReportItem(slot, name, desc, material);
    }
}
