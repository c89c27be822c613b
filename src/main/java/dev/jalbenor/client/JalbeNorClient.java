/*
 * Client initialiser: loads ModConfig, registers PotionHud with Fabric's HUD render event, and
 * registers a key binding that is polled at the end of each client tick to open HudConfigScreen.
 */
package dev.jalbenor.client;

import dev.jalbenor.client.config.ModConfig;
import dev.jalbenor.client.gui.HudConfigScreen;
import dev.jalbenor.client.hud.PotionHud;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class JalbeNorClient implements ClientModInitializer {
	private static class_304 configKey;

	@Override
	public void onInitializeClient() {
		ModConfig.load();
		HudRenderCallback.EVENT.register(new PotionHud());

		configKey = KeyBindingHelper.registerKeyBinding(new class_304(
			"key.jalbenor.config",
			class_3675.class_307.field_1668,
			85,
			"category.jalbenor"
		));

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Loops while method_1436 returns true and passes a new HudConfigScreen to method_1507
			// each time, so nothing opens on a tick where the first call returns false.
			while (configKey.method_1436()) {
				client.method_1507(new HudConfigScreen());
			}
		});
	}
}
