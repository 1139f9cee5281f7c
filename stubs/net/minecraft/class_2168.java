// Stand-in for Minecraft's ServerCommandSource (class_2168), a type only.
package net.minecraft;

public class class_2168 {
}
