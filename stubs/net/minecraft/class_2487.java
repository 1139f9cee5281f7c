// Stand-in for Minecraft's NbtCompound (class_2487): strings and booleans under their keys.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 {
    final Map<String, Object> values = new HashMap<>();

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public Optional<String> method_10558(String key) {
        return values.get(key) instanceof String value ? Optional.of(value) : Optional.empty();
    }

    /**
     * Kept as a Boolean, whereas Minecraft stores a byte tag for it.
     */
    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    public Optional<Boolean> method_10577(String key) {
        return values.get(key) instanceof Boolean value ? Optional.of(value) : Optional.empty();
    }
}
