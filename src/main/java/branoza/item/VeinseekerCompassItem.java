/*
 * Implements an item that keeps an ore name and an on/off flag in one custom data compound on its
 * stack, and acts on the server when the holder uses it. A sneaking use flips the flag and reports
 * the new state with a message and a sound. A plain use maps the ore name to a block and scans a
 * cube around the user for that block or its paired deepslate block, then reports the count. When
 * it finds matches, it queues a datapack function every 10 ticks and spawns particle columns over
 * each match. getOreType and setOreType are static so other code can read or attune a stack, and
 * the display name and default stack come from the same stored name.
 */
package branoza.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class VeinseekerCompassItem extends class_1792 {
    // Constants for NBT keys
    private static final String ORE_TYPE_KEY = "OreType";
    /**
     * Both keys share one compound, so each writer has to keep the other key intact. toggleActive
     * reuses the existing compound and keeps OreType, while setOreType builds a fresh compound and
     * so drops any stored Active flag.
     */
    private static final String ACTIVE_KEY = "Active";

    public VeinseekerCompassItem(class_1792.class_1793 settings) {
        super(settings);
    }


    /**
     * Reports the stored Active flag. A stack with no custom data counts as inactive, so the
     * result follows each toggle made by a sneaking use.
     */
    @Override
    public boolean method_7886(class_1799 stack) {
        return isActive(stack);
    }

    /**
     * Works on the stack in the given hand. The client branch returns at once. The server branch
     * rejects an unattuned compass, toggles the flag when the user is sneaking, or otherwise runs
     * the ore scan.
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        // Only process on server side
        if (world.field_9236) {
            return class_1269.field_5812;
        }

        String oreType = getOreType(stack);
        // An empty name means the component or the OreType key is missing. The user gets a message
        // and the method returns a different result than the other paths, without changing the
        // stack.
        if (oreType.isEmpty()) {
            user.method_7353(class_2561.method_43470("§cThis compass is not attuned to any ore type!"), true);
            return class_1269.field_5814;
        }

        if (user.method_5715()) {
            // Shift-right-click to toggle activation
            toggleActive(stack);
            // Reads the flag back after writing it, so the message, the sound and the pitch follow
            // the stored state. Activation plays at pitch 1.2 and deactivation at pitch 0.8, both
            // at volume 0.5 at the user's position.
            boolean active = isActive(stack);
            
            // Show feedback message to the player
            class_2561 message = active 
                ? class_2561.method_43470("§aVeinseeker Compass activated!") 
                : class_2561.method_43470("§7Veinseeker Compass deactivated.");
            user.method_7353(message, true);
            
            // Play sound effect
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), 
                active ? class_3417.field_15015.comp_349() : class_3417.field_14624.comp_349(), 
                class_3419.field_15248, 0.5F, active ? 1.2F : 0.8F);
            
        } else {
            // Normal right-click to highlight ores
            highlightOreVeins(world, user, stack, oreType);
        }

        return class_1269.field_5812;
    }

    /**
     * Does nothing unless the world is the server-world type, which also supplies the typed handle
     * that highlightOreBlocks needs. An unlisted name such as "tin" gets null from
     * getBlockFromOreType and ends with a message before any scanning.
     */
    private void highlightOreVeins(class_1937 world, class_1657 player, class_1799 stack, String oreType) {
        // Only run this on the server side
        if (world instanceof class_3218 serverWorld) {
            // Get the target block type for this ore
            class_2248 targetBlock = getBlockFromOreType(oreType);
            
            if (targetBlock == null) {
                player.method_7353(class_2561.method_43470("§cUnknown ore type: " + oreType), true);
                return;
            }
            
            // Search for ore blocks within a radius
            List<class_2338> orePositions = new ArrayList<>();
            class_2338 playerPos = player.method_24515();
            
            // Visits every offset from -32 to 32 on each axis around the user's block position, 65
            // x 65 x 65 = 274,625 positions, and collects matches in scan order.
            for (int x = -SCAN_RADIUS; x <= SCAN_RADIUS; x++) {
                for (int y = -SCAN_RADIUS; y <= SCAN_RADIUS; y++) {
                    for (int z = -SCAN_RADIUS; z <= SCAN_RADIUS; z++) {
                        class_2338 checkPos = playerPos.method_10069(x, y, z);
                        class_2248 currentBlock = world.method_8320(checkPos).method_26204();
                        
                        // A position matches on the exact target block or on the single
                        // counterpart that isDeepslateVariant pairs with that target.
                        if (currentBlock == targetBlock || 
                            // Handle deepslate variants
                            isDeepslateVariant(currentBlock, targetBlock)) {
                            orePositions.add(checkPos);
                        }
                    }
                }
            }
            
            // When nothing is found, it plays a quieter, lower sound (volume 0.3, pitch 0.5) than
            // the found case (0.8, 1.5) and schedules nothing.
            if (orePositions.isEmpty()) {
                player.method_7353(class_2561.method_43470("§7No " + oreType + " ore found within " + SCAN_RADIUS + " blocks."), true);
                world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), 
                    class_3417.field_14624.comp_349(), class_3419.field_15248, 0.3F, 0.5F);
            } else {
                player.method_7353(class_2561.method_43470("§aHighlighting " + orePositions.size() + " " + oreType + " ore blocks!"), true);
                world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), 
                    class_3417.field_14725.comp_349(), class_3419.field_15248, 0.8F, 1.5F);
                
                // Highlight ore blocks by scheduling the highlight function and spawning particles
                highlightOreBlocks(serverWorld, orePositions, oreType);
            }
        }
    }
    
    /**
     * The positions and the ore name only drive the particles, and the scheduled command takes no
     * arguments. With a duration of 200, the loop queues 20 commands for 10t, 20t, up to 200t, and
     * append keeps the earlier schedules of the same function instead of replacing them.
     */
    private void highlightOreBlocks(class_3218 world, List<class_2338> orePositions, String oreType) {
        // Use the existing highlight functions by scheduling them
        
        // Schedule the highlight function every 10 ticks
        for (int i = 10; i <= HIGHLIGHT_DURATION; i += 10) {
            int currentTick = i;
            // Each command goes to the server's executor instead of running inline and runs with
            // the server's own command source. currentTick copies the loop variable because the
            // lambda needs an effectively final value.
            world.method_8503().execute(() -> {
                world.method_8503().method_3734().method_44252(
                    world.method_8503().method_3739(),
                    "schedule function branoza:highlight_ores " + currentTick + "t append"
                );
            });
        }
        
        // Also spawn particles at ore positions for immediate feedback
        for (class_2338 orePos : orePositions) {
            spawnOreParticles(world, orePos, oreType);
        }
    }
    
    /**
     * Adds 0.5 on each axis so particles center on the block instead of its corner. For example,
     * ore at (10, -40, 3) emits at (10.5, -39.5, 3.5). Each call passes a count, then a spread per
     * axis, then a speed.
     */
    private void spawnOreParticles(class_3218 world, class_2338 pos, String oreType) {
        double x = pos.method_10263() + 0.5;
        double y = pos.method_10264() + 0.5;
        double z = pos.method_10260() + 0.5;
        
        // Create a beacon-like effect at the ore location
        world.method_65096(class_2398.field_11207, x, y, z, 5, 0.4, 0.4, 0.4, 0.05);
        world.method_65096(class_2398.field_28479, x, y, z, 3, 0.3, 0.3, 0.3, 0.03);
        
        // Add ore-specific particle effects for better visibility
        switch (oreType.toLowerCase()) {
            case "diamond" -> {
                // Diamond glow with sparkles
                world.method_65096(class_2398.field_11215, x, y, z, 6, 0.3, 0.3, 0.3, 0.08);
                world.method_65096(class_2398.field_38908, x, y, z, 1, 0.0, 0.0, 0.0, 0.0);
            }
            case "gold" -> {
                // Gold shimmer effect
                world.method_65096(class_2398.field_11211, x, y, z, 3, 0.2, 0.2, 0.2, 0.02);
                world.method_65096(class_2398.field_28478, x, y, z, 2, 0.1, 0.1, 0.1, 0.01);
            }
            case "iron" -> {
                // Iron metallic sparkle
                world.method_65096(class_2398.field_23114, x, y, z, 3, 0.2, 0.2, 0.2, 0.02);
                world.method_65096(class_2398.field_23956, x, y, z, 2, 0.1, 0.1, 0.1, 0.01);
            }
            case "coal" -> {
                // Coal dark particles
                world.method_65096(class_2398.field_11237, x, y, z, 3, 0.2, 0.2, 0.2, 0.02);
                world.method_65096(class_2398.field_22247, x, y, z, 2, 0.1, 0.1, 0.1, 0.01);
            }
            case "copper" -> {
                // Copper oxidized effect
                world.method_65096(class_2398.field_29643, x, y, z, 3, 0.2, 0.2, 0.2, 0.02);
                world.method_65096(class_2398.field_29644, x, y, z, 2, 0.1, 0.1, 0.1, 0.01);
            }
            case "redstone" -> {
                // Redstone dust effect
                world.method_65096(class_2398.field_46763, x, y, z, 4, 0.3, 0.3, 0.3, 0.03);
                world.method_65096(class_2398.field_29645, x, y, z, 2, 0.1, 0.1, 0.1, 0.01);
            }
            case "emerald" -> {
                // Emerald green sparkle
                world.method_65096(class_2398.field_17741, x, y, z, 4, 0.3, 0.3, 0.3, 0.03);
                world.method_65096(class_2398.field_28803, x, y, z, 2, 0.2, 0.2, 0.2, 0.02);
            }
            default -> {
                // Generic highlight effect
                world.method_65096(class_2398.field_28479, x, y, z, 3, 0.2, 0.2, 0.2, 0.02);
            }
        }
        
        // Create a vertical beam effect - longer for more valuable ores
        int beamHeight = switch (oreType.toLowerCase()) {
            case "diamond", "emerald" -> 15; // More impressive for precious gems
            case "gold", "redstone" -> 10; // Medium length for valuable ores
            case "iron", "copper" -> 8; // Standard length
            case "coal" -> 6; // Shorter for common ores
            default -> 8;
        };
        
        // Each step adds two faint particles one block higher. On even steps a listed ore adds its
        // own particle, so a 15-block diamond column gets 7 extra particles at heights 2, 4 and so
        // on up to 14. An unlisted name gets none, because this switch has no default.
        for (int i = 1; i <= beamHeight; i++) {
            world.method_65096(class_2398.field_11207, x, y + i, z, 2, 0.08, 0.08, 0.08, 0.002);
            world.method_65096(class_2398.field_28479, x, y + i, z, 1, 0.05, 0.05, 0.05, 0.001);
            
            // Add ore-specific particle to the beam every few blocks
            if (i % 2 == 0) {
                switch (oreType.toLowerCase()) {
                    case "diamond" -> world.method_65096(class_2398.field_11215, x, y + i, z, 1, 0.03, 0.03, 0.03, 0.001);
                    case "gold" -> world.method_65096(class_2398.field_11211, x, y + i, z, 1, 0.03, 0.03, 0.03, 0.001);
                    case "emerald" -> world.method_65096(class_2398.field_17741, x, y + i, z, 1, 0.03, 0.03, 0.03, 0.001);
                    case "redstone" -> world.method_65096(class_2398.field_46763, x, y + i, z, 1, 0.03, 0.03, 0.03, 0.001);
                    case "iron" -> world.method_65096(class_2398.field_23114, x, y + i, z, 1, 0.03, 0.03, 0.03, 0.001);
                    case "copper" -> world.method_65096(class_2398.field_29644, x, y + i, z, 1, 0.03, 0.03, 0.03, 0.001);
                    case "coal" -> world.method_65096(class_2398.field_11237, x, y + i, z, 1, 0.03, 0.03, 0.03, 0.001);
                }
            }
        }
    }
    
    /**
     * Lowercases before matching and returns null for any unlisted name. highlightOreVeins treats
     * null as an unknown type.
     */
    private class_2248 getBlockFromOreType(String oreType) {
        return switch (oreType.toLowerCase()) {
            case "iron" -> class_2246.field_10212;
            case "gold" -> class_2246.field_10571;
            case "diamond" -> class_2246.field_10442;
            case "emerald" -> class_2246.field_10013;
            case "redstone" -> class_2246.field_10080;
            case "coal" -> class_2246.field_10418;
            case "copper" -> class_2246.field_27120;
            default -> null;
        };
    }
    
    /**
     * Pairs each of the seven target blocks with exactly one counterpart. Any other target or
     * block yields false, so the exact-match test alone decides.
     */
    private boolean isDeepslateVariant(class_2248 currentBlock, class_2248 targetBlock) {
        // Handle deepslate variants
        if (targetBlock == class_2246.field_10212) return currentBlock == class_2246.field_29027;
        if (targetBlock == class_2246.field_10571) return currentBlock == class_2246.field_29026;
        if (targetBlock == class_2246.field_10442) return currentBlock == class_2246.field_29029;
        if (targetBlock == class_2246.field_10013) return currentBlock == class_2246.field_29220;
        if (targetBlock == class_2246.field_10080) return currentBlock == class_2246.field_29030;
        if (targetBlock == class_2246.field_10418) return currentBlock == class_2246.field_29219;
        if (targetBlock == class_2246.field_27120) return currentBlock == class_2246.field_29221;
        return false;
    }

    /**
     * Replaces the whole custom data component with a new compound that holds only OreType.
     */
    public static void setOreType(class_1799 stack, String oreType) {
        class_2487 nbt = new class_2487();
        nbt.method_10582(ORE_TYPE_KEY, oreType);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    /**
     * Returns an empty string when the stack has no custom data or the key is absent. The name
     * comes back exactly as it was stored, with no case folding.
     */
    public static String getOreType(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
        if (nbtComponent == null) return "";
        
        class_2487 nbt = nbtComponent.method_57461();
        // Use Optional<String> to retrieve the NBT string.
        Optional<String> oreType = nbt.method_10558(ORE_TYPE_KEY);
        return oreType.orElse("");
    }

    /**
     * A missing component or key counts as false, so the first toggle on a fresh stack sets the
     * flag to true. The changed compound, with its OreType, is written back as a new component.
     */
    private void toggleActive(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
        class_2487 nbt = nbtComponent != null ? nbtComponent.method_57461() : new class_2487();
        
        // Use Optional<Boolean> to retrieve the NBT boolean.
        Optional<Boolean> currentActive = nbt.method_10577(ACTIVE_KEY);
        nbt.method_10556(ACTIVE_KEY, !(currentActive.orElse(false)));
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    private boolean isActive(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
        if (nbtComponent == null) return false;
        
        class_2487 nbt = nbtComponent.method_57461();
        // Use Optional<Boolean> to retrieve the NBT boolean.
        Optional<Boolean> activeOptional = nbt.method_10577(ACTIVE_KEY);
        // Safely unwrap, defaulting to false if the key is missing.
        return activeOptional.orElse(false);
    }

    @Override
    public class_1799 method_7854() {
        // Attunes the default stack to iron, so it passes the empty-name check in the use handler
        // without any further setup.
        class_1799 stack = new class_1799(this);
        // Default to iron ore type
        setOreType(stack, "iron");
        return stack;
    }

    // Custom name display
    @Override
    public class_2561 method_7864(class_1799 stack) {
        String oreType = getOreType(stack);
        if (oreType.isEmpty()) {
            return class_2561.method_43470("Veinseeker Compass");
        }
        // Uppercases only the first character, so "diamond" becomes "Diamond Veinseeker Compass"
        // and "DIAMOND" stays unchanged.
        String capitalizedOre = oreType.substring(0, 1).toUpperCase() + oreType.substring(1);
        return class_2561.method_43470(capitalizedOre + " Veinseeker Compass");
    }

    // Constants
    private static final int SCAN_RADIUS = 32;
    /**
     * Read together with the 10-tick step in highlightOreBlocks, this gives 20 scheduled runs, and
     * the radius of 32 gives a cube 65 blocks wide.
     */
    private static final int HIGHLIGHT_DURATION = 200; // 10 seconds in ticks
}
