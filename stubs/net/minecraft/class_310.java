// Stand-in for Minecraft's MinecraftClient (class_310), with the stand-in game's window, tick and keys.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    public static final int WIDTH = 427, HEIGHT = 240;
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724 = new class_746();
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    private final class_340 debugHud = new class_340();
    public class_437 currentScreen;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_340 method_53526() {
        return debugHud;
    }

    /**
     * Only sets the size and text renderer; Minecraft's setScreen also calls the screen's init,
     * which this stub skips.
     */
    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen != null) {
            screen.field_22789 = WIDTH;
            screen.field_22790 = HEIGHT;
            screen.field_22793 = field_1772;
        }
    }

    public void tick() {
        if (currentScreen == null || !currentScreen.method_25422()) {
            field_1724.tickEffects();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public void key(int code) {
        if (code == 290) {
            field_1690.field_1842 = !field_1690.field_1842;
        } else if (code == 292) {
            debugHud.shown = !debugHud.shown;
        } else if (code == 256) {
            method_1507(null);
        } else {
            class_304.press(code);
        }
    }
}
