// Stand-in for the server API: game modes.
package org.bukkit;

public enum GameMode {
    SURVIVAL, CREATIVE
}
