// Stand-in for Minecraft's Blocks (class_2246): the ores the mod seeks, and air, each under its id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2246 {
    /**
     * Minecraft's Blocks has no such map; ids there go through the namespaced block registry.
     */
    public static final Map<String, class_2248> byName = new HashMap<>();
    public static final class_2248 field_10124 = register("air"),
        field_10212 = register("iron_ore"),
        field_10571 = register("gold_ore"),
        field_10442 = register("diamond_ore"),
        field_10013 = register("emerald_ore"),
        field_10080 = register("redstone_ore"),
        field_10418 = register("coal_ore"),
        field_27120 = register("copper_ore"),
        field_29027 = register("deepslate_iron_ore"),
        field_29026 = register("deepslate_gold_ore"),
        field_29029 = register("deepslate_diamond_ore"),
        field_29220 = register("deepslate_emerald_ore"),
        field_29030 = register("deepslate_redstone_ore"),
        field_29219 = register("deepslate_coal_ore"),
        field_29221 = register("deepslate_copper_ore");

    private static class_2248 register(String id) {
        class_2248 block = new class_2248();
        byName.put(id, block);
        return block;
    }
}
