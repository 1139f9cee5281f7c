package branoza;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class VeinseekerCompassClient implements ClientModInitializer {
    
    /**
     * Empty; the class is marked client-only, so any setup added here stays out of the server
     * environment.
     */
    @Override
    public void onInitializeClient() {
        // Client-side initialization for the mod
        // This is where any client-only features like rendering or UI should be set up
        // including HUD overlays, custom rendering, etc.
    }
}
