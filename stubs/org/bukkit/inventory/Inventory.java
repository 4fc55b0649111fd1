// Stand-in for the server API: slots that hold item stacks.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {

    protected final ItemStack[] slots = new ItemStack[36];

    public ItemStack[] getContents() {
        return slots;
    }

    public boolean contains(Material type) {
        for (ItemStack stack : slots) {
            if (stack != null && stack.getType() == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike Bukkit, which returns a map of the items it could not remove, this stub returns
     * nothing.
     */
    public void removeItem(ItemStack... items) {
        for (ItemStack item : items) {
            int left = item.getAmount();
            for (int i = 0; i < slots.length && left > 0; i++) {
                if (slots[i] != null && slots[i].getType() == item.getType()) {
                    int taken = Math.min(left, slots[i].getAmount());
                    slots[i].setAmount(slots[i].getAmount() - taken);
                    left -= taken;
                    if (slots[i].getAmount() == 0) {
                        slots[i] = null;
                    }
                }
            }
        }
    }
}
