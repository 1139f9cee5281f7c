// Stand-in for Minecraft's Registries (class_7923): the item registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7923 {
    public static final class_7922<class_1792> field_41178 = new class_7922<>() {
        private final Map<class_5321<class_1792>, class_1792> entries = new HashMap<>();

        @Override
        public void add(class_5321<class_1792> key, class_1792 entry) {
            // Overwrites a repeated key, whereas Minecraft's registry rejects duplicates.
            entries.put(key, entry);
        }

        @Override
        public class_1792 get(class_5321<class_1792> key) {
            return entries.get(key);
        }
    };
}
