package alvitia.hunger_sprint_tweak;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

/**
 * The name sets the config file name that the Gson serializer reads and writes.
 */
@Config(name = "hunger_sprint_tweak")
public class ModConfig implements ConfigData {

	@ConfigEntry.Gui.Tooltip
	public float hungerDrainMultiplier = 0.4f; // Lower = slower hunger drain

	@ConfigEntry.Gui.Tooltip
	public float oxygenDrainRate = 1.15f; // Air drained per tick while sprinting out of water

	@ConfigEntry.Gui.Tooltip
	public float underwaterOxygenDrainRate = 0.5f; // Extra air drained per tick while sprinting underwater

	/**
	 * Multiplied by 20 to give air ticks, so the default 2 holds sprinting at 40 air.
	 */
	@ConfigEntry.Gui.Tooltip
	public int sprintCutoffBubbles = 2; // Bubble count at which sprinting stops

	@ConfigEntry.Gui.Tooltip
	public float oxygenRefillRate = 2.0f; // Air refilled per tick while not underwater

	/**
	 * At 20 food and the default 0.2, each tick heals 0.2 * 0.005 = 0.001 health.
	 */
	@ConfigEntry.Gui.Tooltip
	public float healthRegenMultiplier = 0.2f; // Regen speed multiplied by (foodLevel / 20)

	@ConfigEntry.Gui.Tooltip
	public int regenCooldownTicks = 60; // Ticks before regen resumes after taking damage
}
