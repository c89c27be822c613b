// Stand-in for Minecraft's StatusEffectInstance (class_1293): duration in ticks, -1 when infinite.
package net.minecraft;

public record class_1293(class_6880<class_1291> method_5579, int method_5584, int method_5578) {
    public boolean method_48559() {
        return method_5584 == -1;
    }
}
