/*
 * Bukkit plugin entry point: on enable it registers the MTools permission nodes and the interact
 * listener, then writes the default config; on disable it unregisters the same seven nodes.
 */
package me.Maxwell3103.MTools;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    PlayerListener pl = new PlayerListener();

    @Override
    public void onEnable() {
        this.getLogger().info("MTools is now Enabled!");
        PluginManager pm = this.getServer().getPluginManager();
        // A fresh perms object is built for every call, so each Permission passed here is a
        // separate instance; only the node names link them to the ones removed in onDisable.
        pm.addPermission(new perms().tools);
        pm.addPermission(new perms().goldsword);
        pm.addPermission(new perms().goldhoe);
        pm.addPermission(new perms().goldaxe);
        pm.addPermission(new perms().goldspade);
        pm.addPermission(new perms().goldpickaxe);
        pm.addPermission(new perms().autosmelt);
        pm.registerEvents(this.pl, this);
        this.getConfig().options().copyDefaults(true);
        saveDefaultConfig();
    }

    @Override
    public void onDisable() {
        this.getLogger().info("MTools is now Disabled");
        PluginManager pm = this.getServer().getPluginManager();
        pm.removePermission(new perms().tools);
        pm.removePermission(new perms().autosmelt);
        pm.removePermission(new perms().goldsword);
        pm.removePermission(new perms().goldhoe);
        pm.removePermission(new perms().goldaxe);
        pm.removePermission(new perms().goldspade);
        pm.removePermission(new perms().goldpickaxe);
    }
}
