/*
 * Checks the Veinseeker Compass mod end to end. The entrypoints are loaded once through
 * Example.load. Each test takes the compass stack the Tools tab lists, optionally attunes it with
 * setOreType, and calls the item's use method on a server or client world. Assertions read back
 * what the world, player and command manager recorded: chat messages, sounds, particle positions,
 * scheduled command lines, and the item's name and glint.
 */
package branoza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import branoza.item.VeinseekerCompassItem;
import net.fabricmc.loader.Example;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

class VeinseekerCompassTest {
    /**
     * Set once before all tests and never reset, so every test relies on the single load that
     * registered the item and its Tools tab listener.
     */
    static List<Object> entrypoints;
    /**
     * JUnit creates a new test instance per method, so each test starts with an empty player and
     * world. The item registry and tab listeners stay static and shared.
     */
    final class_1657 player = new class_1657();
    final class_3218 world = new class_3218();

    @BeforeAll
    static void load() throws Exception {
        entrypoints = Example.load();
    }

    /**
     * Puts a new Tools tab stack in the main hand on every call, so a second call replaces the
     * earlier compass. Passing null leaves the stack unattuned.
     */
    class_1799 compass(String oreType) {
        player.mainHand = Example.fromToolsTab();
        if (oreType != null) {
            VeinseekerCompassItem.setOreType(player.mainHand, oreType);
        }
        return player.mainHand;
    }

    /**
     * The player must already hold a stack, normally from compass(), or this dereferences a null
     * main hand.
     */
    class_1269 use(class_1937 world) {
        return player.mainHand.item.method_7836(world, player, class_1268.field_5808);
    }

    /**
     * Reads the display name that the item computes for this stack, as plain text.
     */
    static String name(class_1799 stack) {
        return stack.item.method_7864(stack).toString();
    }

    @Test
    void startRegistersTheCompassAndListsItInTheToolsTab() {
        // load creates the main entrypoints before the client ones, so the expected order is the
        // server initializer and then the client initializer.
        assertEquals(List.of(VeinseekerCompass.class, VeinseekerCompassClient.class), entrypoints.stream().map(Object::getClass).toList());
        assertSame(VeinseekerCompass.VEINSEEKER_COMPASS_ITEM, class_7923.field_41178.get(
            class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("veinseeker-compass", "branoza"))));
        assertSame(VeinseekerCompass.VEINSEEKER_COMPASS_ITEM, Example.fromToolsTab().item);
    }

    @Test
    void highlightFindsOreAndDeepslateWithin32BlocksAndSchedulesTheFunction() {
        // Only the iron ore at x 32 and the deepslate iron at z -32 count. The ores at x -33 and y
        // 33 lie one block past 32, and the gold ore at x 1 is the wrong type, hence "2 iron ore
        // blocks".
        world.blocks.put(new class_2338(32, 0, 0), class_2246.field_10212);
        world.blocks.put(new class_2338(0, 0, -32), class_2246.field_29027);
        world.blocks.put(new class_2338(-33, 0, 0), class_2246.field_10212);
        world.blocks.put(new class_2338(0, 33, 0), class_2246.field_29027);
        world.blocks.put(new class_2338(1, 0, 0), class_2246.field_10571);
        compass("iron");
        assertSame(class_1269.field_5812, use(world));
        assertEquals(List.of("§aHighlighting 2 iron ore blocks!"), player.messages);
        assertEquals(1, world.sounds.size());
        // Bursts are centred in the block, at coordinate plus 0.5, so the ore at 32,0,0 shows at
        // 32.5,0.5,0.5.
        assertTrue(world.particles.stream().anyMatch(p -> p[0] == 32.5 && p[1] == 0.5 && p[2] == 0.5));
        assertTrue(world.particles.stream().anyMatch(p -> p[0] == 0.5 && p[1] == 0.5 && p[2] == -31.5));
        // No burst may reach the gold ore at x 1.5 or the two out-of-range ores.
        assertFalse(world.particles.stream().anyMatch(p -> p[0] == 1.5 || p[0] == -32.5 || p[1] == 33.5));
        // Expects twenty follow-up runs at 10-tick steps, 10t through 200t. Each uses append, so
        // later schedules do not replace earlier ones.
        assertEquals(IntStream.rangeClosed(1, 20).mapToObj(n -> "schedule function branoza:highlight_ores " + n * 10 + "t append").toList(),
            world.method_8503().method_3734().commands);
    }

    @Test
    void sneakUseTogglesActiveAndGlint() {
        class_1799 stack = compass("iron");
        // A sneaking use toggles the active flag instead of scanning, so no particles appear. The
        // glint follows that flag.
        player.sneaking = true;
        use(world);
        assertTrue(stack.item.method_7886(stack));
        use(world);
        assertFalse(stack.item.method_7886(stack));
        assertEquals(List.of("§aVeinseeker Compass activated!", "§7Veinseeker Compass deactivated."), player.messages);
        // The name depends only on the ore type; toggling does not change it.
        assertEquals("Iron Veinseeker Compass", name(stack));
        assertTrue(world.particles.isEmpty());
    }

    @Test
    void errorPaths() {
        // The three failures run in order on a world with no blocks: no ore type returns FAIL, an
        // unknown type is reported, and a known type reports that none was found.
        compass(null);
        assertSame(class_1269.field_5814, use(world));
        compass("mithril");
        use(world);
        compass("gold");
        use(world);
        assertEquals(List.of("§cThis compass is not attuned to any ore type!", "§cUnknown ore type: mithril",
            "§7No gold ore found within 32 blocks."), player.messages);
        // None of the failure paths schedules the follow-up function.
        assertTrue(world.method_8503().method_3734().commands.isEmpty());
    }

    @Test
    void useOnTheClientDoesNothing() {
        class_1799 stack = compass("iron");
        player.sneaking = true;
        // A client world returns success but sends no message and does not toggle, even while
        // sneaking.
        assertSame(class_1269.field_5812, use(new class_1937(true)));
        assertTrue(player.messages.isEmpty());
        assertFalse(stack.item.method_7886(stack));
    }

    @Test
    void nameFollowsTheOreType() {
        // The item's default stack reads as Iron, while the tab stack left unattuned by
        // compass(null) gives the plain name, so the two stacks are expected to differ.
        class_1799 stack = VeinseekerCompass.VEINSEEKER_COMPASS_ITEM.method_7854();
        assertEquals("Iron Veinseeker Compass", name(stack));
        assertEquals("Veinseeker Compass", name(compass(null)));
    }
}
