/*
 * Holds the seven permission nodes the plugin checks, each built from its node name when the
 * object is constructed; the gold tool nodes sit under MTools.tools, while MTools.AutoSmelt is a
 * separate branch.
 */
package me.Maxwell3103.MTools;

import org.bukkit.permissions.Permission;

public class perms {

    Permission tools;
    Permission goldpickaxe;
    Permission goldsword;
    Permission goldaxe;
    Permission goldhoe;
    Permission goldspade;
    Permission autosmelt;

    public perms() {
        tools = new Permission("MTools.tools");
        goldpickaxe = new Permission("MTools.tools.gold.pickaxe");
        goldsword = new Permission("MTools.tools.gold.sword");
        goldaxe = new Permission("MTools.tools.gold.axe");
        goldhoe = new Permission("MTools.tools.gold.hoe");
        goldspade = new Permission("MTools.tools.gold.spade");
        autosmelt = new Permission("MTools.AutoSmelt");
    }
}
