/*
 * Lets the player drag a white outline that previews the potion HUD to a new spot, writing the
 * position into ModConfig.get() while dragging and saving on left-button release. Drawing,
 * hit-testing and clamping all size the outline with getDynamicWidth and getDynamicHeight, which
 * follow the player's current effects. method_25402 starts a drag, method_25403 moves it using the
 * stored offset, and method_25406 ends it.
 */
package dev.jalbenor.client.gui;

import dev.jalbenor.client.config.ModConfig;

import java.util.Collection;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_6880;

@Environment(EnvType.CLIENT)
public class HudConfigScreen extends class_437 {
    /**
     * True only between a left-click inside the outline and the next left release; dragX/dragY
     * keep the cursor's offset from the outline's top-left so the outline does not jump to the
     * cursor.
     */
    private boolean dragging = false;
    private int dragX;
    private int dragY;

    public HudConfigScreen() {
        super(class_2561.method_43470("HUD Editor"));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        int x = ModConfig.get().x;
        int y = ModConfig.get().y;
        int width = getDynamicWidth();
        int height = getDynamicHeight();

        context.method_49601(x, y, width, height, 0xFFFFFFFF);

        // The label goes 10 pixels above the outline but never above y=2; at y=5 it would be -5,
        // so it lands at 2.
        int textY = Math.max(2, y - 10);
        context.method_25303(this.field_22793, "Preview", x, textY, 0xFFFFFF);

        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Intentionally empty: no background is drawn
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        int x = ModConfig.get().x;
        int y = ModConfig.get().y;
        int width = getDynamicWidth();
        int height = getDynamicHeight();
        if (mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height && button == 0) {
            dragging = true;
            dragX = (int) mouseX - x;
            dragY = (int) mouseY - y;
            return true;
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Any left release ends the drag and saves, even when no drag was started.
        if (button == 0) {
            dragging = false;
            ModConfig.save();
        }
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (dragging) {
            int newX = (int) mouseX - dragX;
            int newY = (int) mouseY - dragY;

            int width = getDynamicWidth();
            int height = getDynamicHeight();

            // Keeps the outline on screen, with y at least 12 to leave room for the label above;
            // e.g. screen width 320, box 100, cursor 300 with offset 10 gives newX 290, clamped to
            // 220.
            ModConfig.get().x = Math.max(0, Math.min(newX, this.field_22789 - width));
            ModConfig.get().y = Math.max(12, Math.min(newY, this.field_22790 - height));
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    private int getDynamicWidth() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) {
            Collection<class_1293> effects = client.field_1724.method_6026();
            if (!effects.isEmpty()) {
                int maxWidth = 100;
                class_327 textRenderer = client.field_1772;
                for (class_1293 instance : effects) {
                    class_6880<class_1291> effectEntry = instance.method_5579();
                    String name = effectEntry.comp_349().method_5560().getString();
                    int textWidth = Math.max(textRenderer.method_1727(name), textRenderer.method_1727("0:00"));
                    // Each effect needs 22 plus the wider of its name and "0:00" plus 10, over a
                    // floor of 100; the level numeral and the real timer text are not measured
                    // here.
                    maxWidth = Math.max(maxWidth, 22 + textWidth + 10);
                }
                return maxWidth;
            }
        }
        return 100;
    }

    private int getDynamicHeight() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) {
            Collection<class_1293> effects = client.field_1724.method_6026();
            if (!effects.isEmpty()) {
                // One 24-pixel row per effect, the same step PotionHud uses; a single row when
                // there is no player or no effect.
                return effects.size() * 24;
            }
        }
        return 24;
    }

    @Override
    public boolean method_25422() {
        return true;
    }
}
