// Stand-in for the server API: dye colours and their dye values.
package org.bukkit;

public enum DyeColor {
    GREEN((short) 2);

    public final short dyeData;

    DyeColor(short dyeData) {
        this.dyeData = dyeData;
    }
}
