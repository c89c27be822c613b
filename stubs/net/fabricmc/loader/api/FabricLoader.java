// Stand-in for Fabric Loader's FabricLoader: the config directory is run/config, as in a development run.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
    static FabricLoader getInstance() {
        // Always run/config; Fabric Loader gives the game directory's config folder.
        return () -> Path.of("run", "config");
    }

    Path getConfigDir();
}
