// Stand-in for Minecraft's Item (class_1792) and its Settings (class_1793).
package net.minecraft;

public class class_1792 implements class_1935 {
    public class_1792(class_1792.class_1793 settings) {
    }

    public boolean method_7886(class_1799 stack) {
        return false;
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5814;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    // The stand-in's stacks have no item_name component: an empty name.
    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43470("");
    }

    /**
     * Max count and key are dropped here; Minecraft's settings keep both.
     */
    public static class class_1793 {
        public class_1793 method_7889(int maxCount) {
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            return this;
        }
    }
}
