/*
 * Drives the mod against the singleton client, rendering into a context that records each draw
 * call as a text line, and compares those lines. Each test starts with no config file and a player
 * holding Speed II for 90 seconds and infinite Night Vision. Flags on the shared client, such as
 * F3, carry over between tests.
 */
package dev.jalbenor.client;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.jalbenor.client.config.ModConfig;
import dev.jalbenor.client.gui.HudConfigScreen;
import dev.jalbenor.client.hud.PotionHud;
import dev.jalbenor.client.mixin.InGameHudMixin;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_310;
import net.minecraft.class_332;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JalbeNorClientTest {
    private final class_310 client = class_310.method_1551();
    private final Path configFile = Path.of("run/config/jalbenor.json");

    @BeforeEach
    void speedIIAndInfiniteNightVision() throws Exception {
        Files.createDirectories(configFile.getParent());
        Files.deleteIfExists(configFile);
        // With the file deleted, load resets the position to 20,30.
        ModConfig.load();
        client.field_1724.method_6026().clear();
        // 90 s × 20 = 1800 ticks at amplifier 1 shows as "Speed II" and "1:30"; -1 ticks marks an
        // infinite effect.
        give("speed", 90 * 20, 1);
        give("night_vision", -1, 0);
    }

    private void give(String id, int ticks, int amplifier) {
        client.field_1724.addEffect(new class_1293(() -> new class_1291(id), ticks, amplifier));
    }

    private List<String> hudAt(int x, int y) {
        ModConfig.get().x = x;
        ModConfig.get().y = y;
        class_332 context = new class_332();
        new PotionHud().onHudRender(context, null);
        return context.lines;
    }

    private static List<Integer> position() {
        return List.of(ModConfig.get().x, ModConfig.get().y);
    }

    @Test
    void startRegistersTheHudAndTheEditorKey() {
        new JalbeNorClient().onInitializeClient();
        // Key 85 (GLFW's U) only queues a press on the binding; the tick delivers it to the
        // end-tick listeners, so the screen check must come after it.
        client.key(85);
        client.tick();
        assertInstanceOf(HudConfigScreen.class, client.currentScreen);
        class_332 context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, null);
        assertEquals("text \"Speed II\" 48,31 FFFFFF", context.lines.get(1));
    }

    @Test
    void hudRowsAlignToTheSideOfTheScreenTheBoxSitsOn() {
        // At 20,30 the icon is at x+6 and the name and timer at x+28, with the name 1 pixel and
        // the timer 11 pixels below the row top; rows are 24 apart (30, then 54).
        assertEquals(List.of(
                "texture minecraft:textures/mob_effect/speed.png 26,30 18x18",
                "text \"Speed II\" 48,31 FFFFFF",
                "text \"1:30\" 48,41 AAAAAA",
                "texture minecraft:textures/mob_effect/night_vision.png 26,54 18x18",
                "text \"Night Vision\" 48,55 FFFFFF",
                "text \"∞\" 48,65 AAAAAA"), hudAt(20, 30));
        // At 323,95 the 104-wide box touches the right edge (323+104=427), and the name is still
        // at x+28, y+1.
        assertEquals("text \"Speed II\" 351,96 FFFFFF", hudAt(323, 95).get(1));
    }

    @Test
    void hudTimeUnderFiveSecondsBlinksRed() {
        give("speed", 80, 0);
        String timer = hudAt(20, 30).get(2);
        // The pattern only requires red FF and equal green and blue, so it matches either blink
        // phase.
        assertTrue(timer.matches("text \"0:04\" 48,41 FF(..)\\1"), timer);
    }

    @Test
    void hudDrawsNothingUnderF1OrF3OrWithoutEffects() {
        client.field_1690.field_1842 = true;
        assertEquals(List.of(), hudAt(20, 30));
        client.field_1690.field_1842 = false;
        client.key(292);
        assertEquals(List.of(), hudAt(20, 30));
        // Toggles F3 back off for later tests.
        client.key(292);
        client.field_1724.method_6026().clear();
        assertEquals(List.of(), hudAt(20, 30));
    }

    @Test
    void editorDragKeepsTheBoxOnTheScreenAndReleaseSavesWhatLoadReadsBack() {
        HudConfigScreen screen = new HudConfigScreen();
        client.method_1507(screen);
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        assertEquals(List.of("border 20,30 104x48 FFFFFFFF", "text \"Preview\" 20,20 FFFFFF"), context.lines);
        // 10,10 lies outside the 104x48 box at 20,30, so the drag that follows moves nothing.
        screen.method_25402(10, 10, 0);
        screen.method_25403(200, 100, 0, 190, 90);
        assertEquals(List.of(20, 30), position());
        screen.method_25402(25, 35, 0);
        // Dragging 20,30 by -25,-35 would reach -5,-5; the result is clamped to 0,12.
        screen.method_25403(0, 0, 0, -25, -35);
        assertEquals(List.of(0, 12), position());
        // The overshoot clamps to 323,192; the release saves that position and the fresh load
        // reads it back.
        screen.method_25403(1000, 1000, 0, 1000, 1000);
        screen.method_25406(1000, 1000, 0);
        ModConfig.load();
        assertEquals(List.of(427 - 104, 240 - 48), position());
    }

    @Test
    void configKeepsTheDefaultWithoutAReadableFile() throws Exception {
        List<Integer> defaults = position();
        assertTrue(defaults.get(1) >= 12);
        Files.writeString(configFile, "{\"x\": ");
        ModConfig.load();
        assertEquals(defaults, position());
    }

    @Test
    void metadataRegistersTheClientEntrypointAndBothMixinConfigs() {
        JsonObject mod = read("fabric.mod.json");
        assertEquals("[\"" + JalbeNorClient.class.getName() + "\"]", mod.getAsJsonObject("entrypoints").get("client").toString());
        assertTrue(mod.get("mixins").toString().matches(".*\"jalbenor.mixins.json\".*\"jalbenor.client.mixins.json\".*"));
        JsonObject mixins = read("jalbenor.client.mixins.json");
        // This join only works if the client entry holds exactly one class name.
        assertEquals(InGameHudMixin.class.getName(), mixins.get("package").getAsString() + "." + mixins.get("client").getAsString());
    }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(JalbeNorClientTest.class.getResourceAsStream("/" + resource))).getAsJsonObject();
    }
}
