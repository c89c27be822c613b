// Stand-in for Minecraft's StatusEffect (class_1291): named by its id in words.
package net.minecraft;

public record class_1291(String id) {
    /**
     * Name built from the id; Minecraft gives a translated name.
     */
    public class_2561 method_5560() {
        StringBuilder name = new StringBuilder();
        for (String word : id.split("_")) {
            name.append(name.isEmpty() ? "" : " ").append(word.substring(0, 1).toUpperCase()).append(word.substring(1));
        }
        return class_2561.method_43470(name.toString());
    }
}
