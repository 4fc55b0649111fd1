// Stand-in for the server API: a player's inventory; the first slot is the one in hand.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {

    public ItemStack getItemInHand() {
        return slots[0];
    }

    public void setItemInHand(ItemStack item) {
        slots[0] = item;
    }
}
