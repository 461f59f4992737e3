/*
 * Fabric's common entry point: on initialization it registers ModConfig with AutoConfig, stored
 * through a Gson serializer, and publishes the loaded instance in the static CONFIG field that the
 * mixins read.
 */
package alvitia.hunger_sprint_tweak;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Hunger_sprint_tweak implements ModInitializer {
	public static final String MOD_ID = "hunger_sprint_tweak";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static ModConfig CONFIG;

	@Override
	public void onInitialize() {
		// Register config
		AutoConfig.register(ModConfig.class, GsonConfigSerializer::new);
		// CONFIG stays null until this runs, and getConfigHolder needs the register call above
		// first.
		CONFIG = AutoConfig.getConfigHolder(ModConfig.class).getConfig();

		LOGGER.info("Hunger Sprint Tweak initialized!");
	}
}
