package alvitia.hunger_sprint_tweak.mixin;

import net.minecraft.class_1702;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import alvitia.hunger_sprint_tweak.Hunger_sprint_tweak;

@Mixin(class_1702.class)
public class HealthRegenMixin {

	/**
	 * Counts down one per tick; regen resumes only when it reaches zero.
	 */
	@Unique
	private int hst_regenCooldown = 0;

	/**
	 * -1 marks "no reading yet", so the first tick never counts as damage.
	 */
	@Unique
	private float hst_previousHealth = -1;

	/**
	 * Adds a small amount of extra healing each tick, scaled by food level,
	 * paused for a cooldown after the player takes damage.
	 */
	@Inject(method = "method_7588", at = @At("HEAD"))
	private void onTick(class_3222 player, CallbackInfo ci) {
		float currentHealth = player.method_6032();

		// Check if player took damage - reset cooldown
		if (hst_previousHealth >= 0 && currentHealth < hst_previousHealth) {
			// Any health drop, however small, restarts the full cooldown instead of adding to it.
			hst_regenCooldown = Hunger_sprint_tweak.CONFIG.regenCooldownTicks;
		}
		hst_previousHealth = currentHealth;

		// Don't regen during cooldown
		if (hst_regenCooldown > 0) {
			// Taking damage on the last cooldown tick resets the counter before this decrement, so
			// regen waits the whole period again.
			hst_regenCooldown--;
			return;
		}

		int foodLevel = player.method_7344().method_7586();
		float regenRatio = foodLevel / 20.0f;
		float regenRate = regenRatio * Hunger_sprint_tweak.CONFIG.healthRegenMultiplier;

		// Zero food gives no regen, and healing stops at max health.
		if (foodLevel > 0 && currentHealth < player.method_6063()) {
			// Heal a small amount based on our regenRate
			player.method_6025(regenRate * 0.005f);
		}
	}
}
