// Stand-in for Minecraft's PlayerEntity (class_1657): holds a main-hand stack and records the messages sent to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
    public class_1799 mainHand;
    public boolean sneaking;
    public double x, y, z;
    public final List<String> messages = new ArrayList<>();

    /**
     * Ignores the hand, unlike Minecraft, which gives the off-hand stack for the off hand.
     */
    public class_1799 method_5998(class_1268 hand) {
        return mainHand;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message.toString());
    }

    public boolean method_5715() {
        return sneaking;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}
