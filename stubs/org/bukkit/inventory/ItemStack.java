// Stand-in for the server API: a stack of items of one type.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

    private final Material type;
    private int amount;
    private final short damage;

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.damage = damage;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Bukkit prints ItemStack{TYPE x amount}; the tests compare against this stub's "amount
     * TYPE:damage" form.
     */
    @Override
    public String toString() {
        return amount + " " + type + (damage == 0 ? "" : ":" + damage);
    }
}
