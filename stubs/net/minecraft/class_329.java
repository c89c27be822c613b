// Stand-in for Minecraft's InGameHud (class_329): the target of InGameHudMixin.
package net.minecraft;

public class class_329 {
    private void method_1765(class_332 context, class_9779 tickCounter) {
    }
}
