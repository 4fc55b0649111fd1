// Stand-in for the server API: a plug-in's configuration and its options.
package org.bukkit.configuration.file;

public class FileConfiguration {

    public FileConfiguration options() {
        return this;
    }

    // No setting is read yet, so there are no defaults to copy.
    public void copyDefaults(boolean value) {
    }
}
