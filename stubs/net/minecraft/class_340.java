// Stand-in for Minecraft's DebugHud (class_340): shown or not, toggled by F3.
package net.minecraft;

public class class_340 {
    boolean shown;

    public boolean method_53536() {
        return shown;
    }
}
