// Stand-in for the server API: a world of blocks that records lightning strikes and dropped items.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {

    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    public final List<Location> strikes = new ArrayList<>();
    public final List<Map.Entry<Location, ItemStack>> drops = new ArrayList<>();

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(List.of(x, y, z), key -> new Block(this, x, y, z));
    }

    public void strikeLightning(Location location) {
        strikes.add(location);
    }

    public void dropItem(Location location, ItemStack item) {
        drops.add(Map.entry(location, item));
    }
}
