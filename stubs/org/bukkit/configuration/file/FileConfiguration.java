// Stand-in for the server API: a plug-in's configuration and its options.
package org.bukkit.configuration.file;

public class FileConfiguration {

    private boolean copyDefaults;

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean value) {
        copyDefaults = value;
    }
}
