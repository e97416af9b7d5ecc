/*
 * Sets up the plugin when it is enabled. It loads config.yml from plugins/Report, adds default
 * entries for five report categories, saves the file and builds five ReportItems from it. It then
 * makes sure the report list exists and creates one ReportInventory. That same instance is handed
 * to both the /report command executor and the click listener. Static members (the reporter map,
 * PREFIX and the item array through getReportItems) let other classes reach this state without
 * holding a Main reference.
 */
package de.altafen.reportgui.main;

import de.altafen.reportgui.commands.CmdReport;
import de.altafen.reportgui.events.EventClick;
import de.altafen.reportgui.inventory.ReportInventory;
import de.altafen.reportgui.io.ReportList;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Name of the player that each player is reporting, keyed by the reporter
     */
    public static HashMap<Player, String> reportedPlayers = new HashMap<>();
    /**
     * Prefix of messages
     */
    public static final String PREFIX = ChatColor.DARK_GRAY + "[" + ChatColor.RED + "Report" + ChatColor.DARK_GRAY + "] " + ChatColor.GRAY;
    /**
     * File for configuration
     */
    private static final File CONFIG_FILE = new File("plugins/Report", "config.yml");
    /**
     * Manager of inventories
     */
    private static ReportInventory reportInventory;
    /**
     * Items of ReportInventory
     */
    private static ReportItem[] reportItems = new ReportItem[5];
    /**
     * Name of this Plugin
     */
    private static final String NAME = "ReportGUI";
    /**
     * Name of this Plugin for console messages
     */
    private static final String NAME_CHAT = "[" + NAME + "] ";

    /**
     * Called at enabling of plugin
     */
    @Override
    public void onEnable() {
        System.out.println(NAME_CHAT + "Plugin is enabled.");
        // Must run first so reportItems is filled before the inventory, command and listener that
        // may read it are created.
        configureConfig();
        ReportList.createIfNotExist();
        // Created before the two register calls because both pass this single instance on;
        // reversing the order would hand them null.
        reportInventory = new ReportInventory(this);
        registerCommands();
        registerEvents();
        super.onEnable();
    }

    /**
     * Called at disabling of plugin
     */
    @Override
    public void onDisable() {
        System.out.println(NAME_CHAT + "Plugin is disabled.");
        super.onDisable();
    }

    /**
     * Called at loading of plugin
     */
    @Override
    public void onLoad() {
        System.out.println(NAME_CHAT + "Plugin is loaded.");
        super.onLoad();
    }

    /**
     * Initialize basic configuration
     */
    private void configureConfig() {
        // A missing file yields an empty configuration here, so the defaults below fill every key
        // on first start.
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(CONFIG_FILE);
        //set YamlOptions
        cfg.options().header("ReportGUI\n" +
                "by Jane_Maker");
        //add Default values if not exist
        cfg.addDefault("items.1.name", "Movementcheats");
        cfg.addDefault("items.1.desc", "Example: Fly or Teleportation");
        cfg.addDefault("items.1.item", "LEATHER_BOOTS");
        cfg.addDefault("items.2.name", "Combatcheats");
        cfg.addDefault("items.2.desc", "Example: High range or Fast attackspeed");
        cfg.addDefault("items.2.item", "STONE_SWORD");
        cfg.addDefault("items.3.name", "Griefing");
        cfg.addDefault("items.3.desc", "Exmaple: A guy destroys your home");
        cfg.addDefault("items.3.item", "DIAMOND_PICKAXE");
        cfg.addDefault("items.4.name", "Chatabuse");
        cfg.addDefault("items.4.desc", "Example: Advertisment or Spam");
        cfg.addDefault("items.4.item", "PAPER");
        cfg.addDefault("items.5.name", "Other");
        cfg.addDefault("items.5.desc", "Exmaple: 1x1 Tower");
        cfg.addDefault("items.5.item", "IRON_FENCE");
        // Copies defaults only into keys that are absent, so values an admin has edited survive
        // and only missing ones are restored.
        cfg.options().copyDefaults(true);
        try {
            cfg.save(CONFIG_FILE);
        } catch (IOException e) {
            // A failed save is only printed; loading continues with the in-memory values, defaults
            // included.
            e.printStackTrace();
        }
        // Config key N goes to array index N-1 with slot N, e.g. items.1 becomes reportItems[0]
        // with slot 1. Uppercasing lets a name such as "paper" match PAPER.
        reportItems[0] = ReportItemBuilder.createItem(1, cfg.getString("items.1.name"), cfg.getString("items.1.desc"), Material.getMaterial(cfg.getString("items.1.item").toUpperCase()));
        reportItems[1] = ReportItemBuilder.createItem(2, cfg.getString("items.2.name"), cfg.getString("items.2.desc"), Material.getMaterial(cfg.getString("items.2.item").toUpperCase()));
        reportItems[2] = ReportItemBuilder.createItem(3, cfg.getString("items.3.name"), cfg.getString("items.3.desc"), Material.getMaterial(cfg.getString("items.3.item").toUpperCase()));
        reportItems[3] = ReportItemBuilder.createItem(4, cfg.getString("items.4.name"), cfg.getString("items.4.desc"), Material.getMaterial(cfg.getString("items.4.item").toUpperCase()));
        reportItems[4] = ReportItemBuilder.createItem(5, cfg.getString("items.5.name"), cfg.getString("items.5.desc"), Material.getMaterial(cfg.getString("items.5.item").toUpperCase()));

    }

    /**
     * Register this plugin of Commands
     */
    private void registerCommands() {
        // The executor and the listener registered below share the same ReportInventory and plugin
        // reference.
        getCommand("report").setExecutor(new CmdReport(reportInventory, this));
    }

    /**
     * Get all important ReportItems
     */
    public static ReportItem[] getReportItems() {
        // Returns the shared static array itself, not a copy.
        return reportItems;
    }

    /**
     * Register Events
     */
    private void registerEvents() {
        getServer().getPluginManager().registerEvents(new EventClick(reportInventory, this), this);
    }
}
