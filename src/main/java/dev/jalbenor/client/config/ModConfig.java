/*
 * Keeps the HUD's top left position in one shared instance and moves it to and from jalbenor.json
 * in the Fabric config directory with Gson. load always replaces that instance, so references
 * taken from get() earlier go stale, and save writes whatever the instance holds.
 */
package dev.jalbenor.client.config;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class ModConfig {
    private static final Gson GSON = new Gson();
    private static ModConfig instance = new ModConfig();

    // Top left corner of the potion HUD, in scaled pixels
    public int x = 20;
    public int y = 30;

    public static ModConfig get() {
        return instance;
    }

    public static void load() {
        // Reset first so a missing or malformed file leaves the defaults rather than older values;
        // an empty file makes Gson return null, which is handled the same way.
        instance = new ModConfig();
        try {
            ModConfig read = GSON.fromJson(Files.readString(file()), ModConfig.class);
            if (read != null) {
                instance = read;
            }
        } catch (IOException | JsonParseException e) {
            // No readable file: the default position stays
        }
    }

    public static void save() {
        try {
            Files.createDirectories(file().getParent());
            Files.writeString(file(), GSON.toJson(instance));
        } catch (IOException e) {
            System.err.println("[JalbeNor] Could not save " + file() + ": " + e);
        }
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("jalbenor.json");
    }
}
