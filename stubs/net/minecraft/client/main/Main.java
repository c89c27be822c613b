// The stand-in game, in the place of Minecraft's Main: starts the client entrypoints of fabric.mod.json, as
// Fabric Loader does, then runs one command a line from standard input (see README.md).
package net.minecraft.client.main;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) throws Exception {
        // Only the client entrypoints of fabric.mod.json are constructed and run here; Fabric
        // Loader also applies the listed mixin configs, which this stub never does.
        InputStreamReader metadata = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), UTF_8);
        for (JsonElement entrypoint : JsonParser.parseReader(metadata).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        PrintStream out = new PrintStream(System.out, true, UTF_8);
        class_310 client = class_310.method_1551();
        int mouseX = 0, mouseY = 0;
        for (Scanner in = new Scanner(System.in, UTF_8); in.hasNextLine(); ) {
            String[] words = in.nextLine().trim().split("\\s+");
            class_437 screen = client.currentScreen;
            try {
                switch (words[0]) {
                    case "effect" -> client.field_1724.addEffect(new class_1293(() -> new class_1291(words[1]),
                            words[2].equals("infinite") ? -1 : 20 * Integer.parseInt(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 0));
                    case "tick" -> {
                        for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--) {
                            client.tick();
                        }
                    }
                    case "key" -> client.key(Integer.parseInt(words[1]));
                    case "mouse" -> {
                        int x = Integer.parseInt(words[2]), y = Integer.parseInt(words[3]);
                        if (screen != null) {
                            switch (words[1]) {
                                case "press" -> screen.method_25402(x, y, 0);
                                case "drag" -> screen.method_25403(x, y, 0, x - mouseX, y - mouseY);
                                default -> screen.method_25406(x, y, 0);
                            }
                        }
                        mouseX = x;
                        mouseY = y;
                    }
                    case "frame" -> {
                        class_332 context = new class_332();
                        // Unlike Minecraft's RenderTickCounter, this counter has no methods, so
                        // the HUD gets no frame timing.
                        HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779() { });
                        if (screen != null) {
                            screen.method_25394(context, mouseX, mouseY, 0);
                        }
                        context.lines.forEach(out::println);
                    }
                    default -> System.err.println("unknown command: " + words[0]);
                }
            } catch (RuntimeException e) {
                System.err.println(e);
            }
        }
    }
}
