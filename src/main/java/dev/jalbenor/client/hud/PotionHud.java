/*
 * Draws the player's active status effects as a column of rows, each with an icon, a name (plus a
 * numeral when the level is above the base) and the remaining time, at the position kept in
 * ModConfig. Each render pass first measures every row to fix one shared block width, clamps the
 * block onto the screen, then draws the rows 24 pixels apart. The side of the screen the clamped
 * left edge falls on picks the layout: on the right half icons sit at the block's right edge with
 * text right-aligned to their left; otherwise icons lead and text is left-aligned.
 */
package dev.jalbenor.client.hud;

import dev.jalbenor.client.config.ModConfig;

import java.util.Collection;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class PotionHud implements HudRenderCallback {
    @Override
    public void onHudRender(class_332 drawContext, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();

        // Returns early without a player; the other two checks also suppress the whole display.
        if (client.field_1724 == null || client.field_1690.field_1842 || client.method_53526().method_53536()) {
            return;
        }

        Collection<class_1293> effects = client.field_1724.method_6026();

        if (effects.isEmpty()) {
            return;
        }

        class_327 textRenderer = client.field_1772;

        int screenWidth = drawContext.method_51421();
        int screenHeight = drawContext.method_51443();
        
        int startX = ModConfig.get().x;
        // Y is clamped so the whole column fits: with a 240-pixel screen and 3 effects, any y
        // above 240-72=168 becomes 168.
        int startY = Math.max(0, Math.min(ModConfig.get().y, screenHeight - (effects.size() * 24)));

        int iconSize = 18;
        int spacing = 4; // Space between text and icon
        int padding = 6; // Inner padding of the block
        int index = 0;
        int blockWidth = 100; // Minimum width

        // Pre-calculate width
        for (class_1293 instance : effects) {
            class_6880<class_1291> effectEntry = instance.method_5579();
            String name = effectEntry.comp_349().method_5560().getString();
            
            int amplifier = instance.method_5578();
            if (amplifier > 0) {
                name = name + " " + getRomanNumeral(amplifier + 1);
            }
            
            int nameWidth = textRenderer.method_1727(name);
            String durationStr = getDurationString(instance);
            int timerWidth = textRenderer.method_1727(durationStr);
            
            int rowWidth = iconSize + spacing + Math.max(nameWidth, timerWidth);
            // A row needs icon + spacing + the wider of its two text lines, plus padding on both
            // sides; e.g. a 50-pixel name gives 18+4+50+12=84, so the 100 minimum stays.
            blockWidth = Math.max(blockWidth, rowWidth + padding * 2);
        }
        // Clamped only after measuring, because the right bound depends on blockWidth.
        startX = Math.max(0, Math.min(startX, screenWidth - blockWidth));

        // The side is judged from the clamped left edge, not from the block's centre.
        boolean isRight = startX > screenWidth / 2;

        for (class_1293 instance : effects) {
            class_6880<class_1291> effectEntry = instance.method_5579();
            String name = effectEntry.comp_349().method_5560().getString();
            
            int amplifier = instance.method_5578();
            if (amplifier > 0) {
                name = name + " " + getRomanNumeral(amplifier + 1);
            }
            
            String durationStr = getDurationString(instance);
            
            int currentY = startY + (index * 24);

            class_2960 textureId = null;
            // The icon path is built from the returned identifier as namespace plus
            // "textures/mob_effect/<path>.png"; with a null identifier no icon is drawn but the
            // text still is.
            class_2960 effectId = class_7923.field_41174.method_10221(effectEntry.comp_349());
            if (effectId != null) {
                textureId = class_2960.method_60655(effectId.method_12836(), "textures/mob_effect/" + effectId.method_12832() + ".png");
            }

            int durationColor = 0xAAAAAA; // Grey by default
            // Infinite effects skip this, so they always show grey; a finite effect under 100
            // ticks gets the pulsing colour.
            if (!instance.method_48559()) {
                int ticks = instance.method_5584();
                if (ticks < 100) { // Less than 5 seconds
                    // wave runs from 0 to 1 with wall-clock time, so green and blue swing between
                    // 85 and 255 while red stays 255: 0xFF5555 at 0, 0xFFFFFF at 1.
                    double wave = (Math.sin(System.currentTimeMillis() * 0.015) + 1.0) / 2.0;
                    int red = 255;
                    int green = (int) (85 + 170 * wave);
                    int blue = (int) (85 + 170 * wave);
                    durationColor = (red << 16) | (green << 8) | blue;
                }
            }

            if (isRight) {
                int blockRightX = startX + blockWidth;
                int iconX = blockRightX - padding - iconSize;
                
                // Draw Icon
                if (textureId != null) {
                    drawContext.method_25290(
                        class_1921::method_62277,
                        textureId,
                        iconX, currentY,
                        0.0f, 0.0f,
                        iconSize, iconSize,
                        iconSize, iconSize
                    );
                }
                
                // Draw Text right-aligned to the left of the icon
                int textRightLimit = iconX - spacing;
                
                // Name and timer are measured again here so both right edges end at the same
                // limit.
                int nameWidth = textRenderer.method_1727(name);
                int nameX = textRightLimit - nameWidth;
                // The name sits 1 pixel and the timer 11 pixels below the row top, both inside the
                // 24-pixel row.
                drawContext.method_25303(textRenderer, name, nameX, currentY + 1, 0xFFFFFF);
                
                int timerWidth = textRenderer.method_1727(durationStr);
                int timerX = textRightLimit - timerWidth;
                drawContext.method_25303(textRenderer, durationStr, timerX, currentY + 11, durationColor);
            } else {
                int currentX = startX + padding;
                
                // Draw Icon
                if (textureId != null) {
                    drawContext.method_25290(
                        class_1921::method_62277,
                        textureId,
                        currentX, currentY,
                        0.0f, 0.0f,
                        iconSize, iconSize,
                        iconSize, iconSize
                    );
                }
                
                // Draw Text
                int textX = currentX + iconSize + spacing;
                drawContext.method_25303(textRenderer, name, textX, currentY + 1, 0xFFFFFF);
                drawContext.method_25303(textRenderer, durationStr, textX, currentY + 11, durationColor);
            }
            
            index++;
        }
    }

    /**
     * Levels 1 to 10 map to numerals; anything else falls back to decimal digits, e.g. 11 stays
     * "11".
     */
    private String getRomanNumeral(int level) {
        return switch (level) {
            case 1 -> "I";
            case 2 -> "II";
            case 3 -> "III";
            case 4 -> "IV";
            case 5 -> "V";
            case 6 -> "VI";
            case 7 -> "VII";
            case 8 -> "VIII";
            case 9 -> "IX";
            case 10 -> "X";
            default -> String.valueOf(level);
        };
    }

    private String getDurationString(class_1293 instance) {
        if (instance.method_48559()) {
            return "∞";
        }
        // Converts ticks to m:ss at 20 ticks per second: 1250 ticks gives 62 s, shown as 1:02;
        // minutes are not capped, so 72000 ticks shows as 60:00.
        int seconds = instance.method_5584() / 20;
        int minutes = seconds / 60;
        seconds %= 60;
        return minutes + ":" + (seconds < 10 ? "0" + seconds : seconds);
    }
}
