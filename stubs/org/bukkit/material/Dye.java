// Stand-in for the server API: dye material data, made into an INK_SACK item whose damage is the colour.
package org.bukkit.material;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Dye {

    private DyeColor color;

    public void setColor(DyeColor color) {
        this.color = color;
    }

    public ItemStack toItemStack(int amount) {
        return new ItemStack(Material.INK_SACK, amount, color.dyeData);
    }
}
