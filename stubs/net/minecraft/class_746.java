// Stand-in for Minecraft's ClientPlayerEntity (class_746): the player's active effects, in the order given.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_746 {
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();

    public Collection<class_1293> method_6026() {
        return effects.values();
    }

    /**
     * Replaces any current instance; Minecraft's addStatusEffect upgrades the existing one
     * instead.
     */
    public void addEffect(class_1293 instance) {
        effects.put(instance.method_5579().comp_349(), instance);
    }

    void tickEffects() {
        effects.replaceAll((effect, e) -> e.method_48559() ? e : new class_1293(e.method_5579(), e.method_5584() - 1, e.method_5578()));
        effects.values().removeIf(e -> e.method_5584() == 0);
    }
}
