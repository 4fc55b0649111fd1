// Stand-in for the server API: effects shown to a player.
package org.bukkit;

public enum Effect {
    POTION_BREAK, BOW_FIRE
}
