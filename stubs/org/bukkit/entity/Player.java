// Stand-in for the server API: a player in a world; records the effects shown to it and the arrows it shot.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.permissions.Permission;

public class Player {

    private final Location location;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Set<String> granted = new HashSet<>();
    public boolean op;
    public GameMode gameMode = GameMode.SURVIVAL;
    public final List<Effect> effects = new ArrayList<>();
    public int arrowsShot;

    public Player(Location location) {
        this.location = location;
    }

    public void grant(String node) {
        granted.add(node.toLowerCase());
    }

    // Nodes created without a default are given to ops.
    public boolean hasPermission(Permission perm) {
        return op || granted.contains(perm.getName().toLowerCase());
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public World getWorld() {
        return location.world();
    }

    public Location getLocation() {
        return location;
    }

    public void playEffect(Location location, Effect effect, int data) {
        effects.add(effect);
    }

    public void shootArrow() {
        arrowsShot++;
    }
}
