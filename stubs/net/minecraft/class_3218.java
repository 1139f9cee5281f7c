// Stand-in for Minecraft's ServerWorld (class_3218): a world with its server that records each particle burst.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server = new MinecraftServer();
    public final List<double[]> particles = new ArrayList<>();

    public class_3218() {
        super(false);
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    /**
     * Only the position is kept; count, spread and speed are ignored.
     */
    public <T extends class_2394> int method_65096(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new double[] {x, y, z});
        return 0;
    }
}
