// Stand-in for Minecraft's DrawContext (class_332): records each draw call as one line, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class class_332 {
    public final List<String> lines = new ArrayList<>();

    public int method_51421() {
        return class_310.WIDTH;
    }

    public int method_51443() {
        return class_310.HEIGHT;
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        lines.add(String.format("border %d,%d %dx%d %08X", x, y, width, height, color));
    }

    public int method_25303(class_327 renderer, String text, int x, int y, int color) {
        lines.add(String.format("text \"%s\" %d,%d %06X", text, x, y, color));
        return x + renderer.method_1727(text);
    }

    /**
     * Ignores the render layer, UV and texture size that Minecraft's drawTexture uses; it records
     * only the texture, position and size.
     */
    public void method_25290(Function<class_2960, class_1921> renderLayers, class_2960 texture, int x, int y, float u, float v,
            int width, int height, int textureWidth, int textureHeight) {
        lines.add(String.format("texture %s %d,%d %dx%d", texture, x, y, width, height));
    }
}
