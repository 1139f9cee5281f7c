// Stand-in for Minecraft's SoundEvents (class_3417): the note-block sounds the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_6880.class_6883<class_3414> field_15015 = new class_6880.class_6883<>(new class_3414()),
        field_14624 = new class_6880.class_6883<>(new class_3414()),
        field_14725 = new class_6880.class_6883<>(new class_3414());
}
