// Stand-in for Minecraft's World (class_1937): the blocks placed in it (air elsewhere) and the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public final boolean field_9236;
    public final Map<class_2338, class_2248> blocks = new HashMap<>();
    public final List<String> sounds = new ArrayList<>();

    public class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // Records only volume and pitch; the sound, category and position are dropped.
        sounds.add("volume " + volume + " pitch " + pitch);
    }

    public class_2680 method_8320(class_2338 pos) {
        return new class_2680(blocks.getOrDefault(pos, class_2246.field_10124));
    }

    public MinecraftServer method_8503() {
        return null;
    }
}
