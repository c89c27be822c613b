// Stand-in for Minecraft's KeyBinding (class_304): counts the presses of its key.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public static final List<class_304> BOUND = new ArrayList<>();
    private final int code;
    private int presses;

    /**
     * Keeps only the key code; Minecraft's KeyBinding also stores the id and category.
     */
    public class_304(String id, class_3675.class_307 type, int code, String category) {
        this.code = code;
    }

    public boolean method_1436() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }

    static void press(int code) {
        BOUND.stream().filter(binding -> binding.code == code).forEach(binding -> binding.presses++);
    }
}
