// Stand-in for Minecraft's ParticleTypes (class_2398): the particles the mod spawns.
package net.minecraft;

public class class_2398 {
    /**
     * These are unregistered and told apart only by identity, whereas Minecraft's are registered
     * under ids.
     */
    public static final class_2400 field_11207 = new class_2400(),
        field_28479 = new class_2400(),
        field_11215 = new class_2400(),
        field_38908 = new class_2400(),
        field_11211 = new class_2400(),
        field_28478 = new class_2400(),
        field_23114 = new class_2400(),
        field_23956 = new class_2400(),
        field_11237 = new class_2400(),
        field_22247 = new class_2400(),
        field_29643 = new class_2400(),
        field_29644 = new class_2400(),
        field_46763 = new class_2400(),
        field_29645 = new class_2400(),
        field_17741 = new class_2400(),
        field_28803 = new class_2400();
}
