package branoza;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import branoza.item.VeinseekerCompassItem;

public class VeinseekerCompass implements ModInitializer {
	public static final String MOD_ID = "veinseeker-compass";

    // This logger is used to write text to the console and the log file.
    // It is considered best practice to use your mod id as the logger's name.
    // That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Set only in onInitialize, so this field is null until the mod has initialized.
     */
    public static class_1792 VEINSEEKER_COMPASS_ITEM;

	@Override
	public void onInitialize() {
        LOGGER.info("Initializing Veinseeker Compass Mod!");
        class_2960 ITEM_ID = class_2960.method_60655(MOD_ID, "branoza");
        class_5321<class_1792> ITEM_KEY = class_5321.method_29179(class_7924.field_41197, ITEM_ID);
        // The settings get method_63686(ITEM_KEY) and method_7889(1) here, and registerItem and
        // the factory apply them again with the same values.
        VEINSEEKER_COMPASS_ITEM = registerItem(ITEM_KEY, (settings) -> new VeinseekerCompassItem(settings.method_7889(1)), new class_1792.class_1793().method_63686(ITEM_KEY).method_7889(1));

        // The lambda reads the field when the group's entries are built, which happens after the
        // assignment above.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(VEINSEEKER_COMPASS_ITEM);
        });
	}

    /**
     * Puts the key on the settings before the factory runs, so the item is built and registered
     * under the same key.
     */
    private static <T extends class_1792> T registerItem(
        class_5321<class_1792> registryKey,
        Function<class_1792.class_1793, T> itemFactory,
        class_1792.class_1793 settings
    ) {
        T item = itemFactory.apply(settings.method_63686(registryKey));
        return class_2378.method_39197(class_7923.field_41178, registryKey, item);
    }
}
