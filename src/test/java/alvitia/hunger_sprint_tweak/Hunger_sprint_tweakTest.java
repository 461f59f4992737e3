/*
 * Checks that the initializer reads config/hunger_sprint_tweak.json under the working directory,
 * keeps the defaults for keys the file leaves out, and writes the defaults when the file is
 * missing.
 */
package alvitia.hunger_sprint_tweak;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class Hunger_sprint_tweakTest {
	private static final Path FILE = Path.of("config", "hunger_sprint_tweak.json");

	@Test
	void initializerReadsTheConfigFileOrWritesTheDefaults() throws Exception {
		// Throws unless the config directory already exists; the file sets only
		// regenCooldownTicks.
		Files.writeString(FILE, "{\"regenCooldownTicks\": 5}");
		new Hunger_sprint_tweak().onInitialize();
		assertEquals(5, Hunger_sprint_tweak.CONFIG.regenCooldownTicks);
		assertEquals(0.4f, Hunger_sprint_tweak.CONFIG.hungerDrainMultiplier);

		Files.delete(FILE);
		new Hunger_sprint_tweak().onInitialize();
		assertEquals(60, Hunger_sprint_tweak.CONFIG.regenCooldownTicks);
		assertTrue(Files.readString(FILE).contains("\"regenCooldownTicks\": 60"));
	}
}
