// Stand-in for Minecraft's Screen (class_437): by default it draws the dimmed background and pauses the game.
package net.minecraft;

public class class_437 {
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;

    /**
     * The title is ignored here; Minecraft's Screen stores it.
     */
    protected class_437(class_2561 title) {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.lines.add("background");
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean method_25406(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return false;
    }

    public boolean method_25422() {
        return true;
    }
}
