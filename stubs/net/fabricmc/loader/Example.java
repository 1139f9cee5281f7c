// Example start, standing in for Fabric Loader and the game: loads the mod from fabric.mod.json, then plays the
// commands read from standard input on a server world with one player at 0 0 0, printing what the mod did.
package net.fabricmc.loader;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import branoza.item.VeinseekerCompassItem;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class Example {
    // Fabric Loader's part: creates and calls each main, then each client entrypoint; returns them.
    public static List<Object> load() throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
            Example.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        List<Object> created = new ArrayList<>();
        // Runs the client list too, whereas Fabric Loader runs client entrypoints only in a client
        // environment.
        for (String side : List.of("main", "client")) {
            // Reads each entry as a plain class name. Fabric Loader also accepts objects with an
            // adapter and value, on which getAsString throws here.
            for (JsonElement name : entrypoints.getAsJsonArray(side)) {
                Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                if (side.equals("main")) {
                    ((ModInitializer) entrypoint).onInitialize();
                } else {
                    ((ClientModInitializer) entrypoint).onInitializeClient();
                }
                created.add(entrypoint);
            }
        }
        return created;
    }

    // The stack that the creative Tools tab lists.
    public static class_1799 fromToolsTab() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        // Fires the Tools tab listeners directly, whereas the game fires them when it builds the
        // tab's contents.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners.forEach(l -> l.modifyEntries(entries));
        return entries.stacks.get(0);
    }

    public static void main(String[] args) throws Exception {
        load();
        class_3218 world = new class_3218();
        class_1657 player = new class_1657();
        List<String> commands = world.method_8503().method_3734().commands;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            class_1269 result = null;
            try {
                switch (words[0]) {
                    // Takes a bare id such as iron_ore, with no namespace or block state as the
                    // game's setblock accepts.
                    case "setblock" -> world.blocks.put(new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]),
                        Integer.parseInt(words[3])), Objects.requireNonNull(class_2246.byName.get(words[4])));
                    case "give" -> player.mainHand = words.length == 1 ? fromToolsTab() : attuned(words[1]);
                    case "sneak" -> player.sneaking = !player.sneaking;
                    case "use" -> result = player.mainHand.item.method_7836(world, player, class_1268.field_5808);
                    default -> System.out.println("unknown command: " + line);
                }
            } catch (RuntimeException e) {
                System.out.println("cannot run: " + line + " (" + e + ")");
            }
            player.messages.forEach(m -> System.out.println("message: " + m));
            world.sounds.forEach(s -> System.out.println("sound: " + s));
            if (!world.particles.isEmpty()) {
                System.out.println("particles: " + world.particles.size() + " bursts");
            }
            commands.forEach(c -> System.out.println("command: " + c));
            if (result != null) {
                class_1799 held = player.mainHand;
                System.out.println("result: " + (result == class_1269.field_5812 ? "SUCCESS" : "FAIL"));
                System.out.println("held: " + held.item.method_7864(held) + ", glint " + (held.item.method_7886(held) ? "on" : "off"));
            }
            player.messages.clear();
            world.sounds.clear();
            world.particles.clear();
            commands.clear();
        }
    }

    // As /give @s veinseeker-compass:branoza[custom_data={OreType:"ORE"}] would.
    private static class_1799 attuned(String ore) {
        class_1799 stack = new class_1799(class_7923.field_41178.get(class_5321.method_29179(class_7924.field_41197,
            class_2960.method_60655("veinseeker-compass", "branoza"))));
        VeinseekerCompassItem.setOreType(stack, ore);
        return stack;
    }
}
