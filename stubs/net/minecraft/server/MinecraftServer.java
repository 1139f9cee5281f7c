// Stand-in for Minecraft's MinecraftServer: runs tasks at once, with its command manager and command source.
package net.minecraft.server;

import net.minecraft.class_2168;
import net.minecraft.class_2170;

public class MinecraftServer {
    private final class_2170 commandManager = new class_2170();
    private final class_2168 commandSource = new class_2168();

    public void execute(Runnable task) {
        task.run();
    }

    public class_2170 method_3734() {
        return commandManager;
    }

    public class_2168 method_3739() {
        return commandSource;
    }
}
