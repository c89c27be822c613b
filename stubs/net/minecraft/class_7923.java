// Stand-in for Minecraft's Registries (class_7923): every status effect is minecraft:<id>.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1291> field_41174 = effect -> class_2960.method_60655("minecraft", effect.id());
}
