// Stand-in for Minecraft's RenderLayer (class_1921): nothing is rendered here.
package net.minecraft;

public class class_1921 {
    /**
     * The texture is ignored here; Minecraft returns a layer for it.
     */
    public static class_1921 method_62277(class_2960 texture) {
        return new class_1921();
    }
}
