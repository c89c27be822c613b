// Stand-in for Minecraft's MinecraftServer: the target of ExampleMixin.
package net.minecraft.server;

public class MinecraftServer {
    protected void method_3735() {
    }
}
