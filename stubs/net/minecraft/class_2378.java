// Stand-in for Minecraft's Registry (class_2378): entries stored under their keys.
package net.minecraft;

public interface class_2378<T> {
    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.add(key, entry);
        return entry;
    }

    void add(class_5321<T> key, T entry);

    T get(class_5321<T> key);
}
