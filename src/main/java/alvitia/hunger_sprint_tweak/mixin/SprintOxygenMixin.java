package alvitia.hunger_sprint_tweak.mixin;

import java.util.Optional;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import alvitia.hunger_sprint_tweak.Hunger_sprint_tweak;

@Mixin(class_1657.class)
public class SprintOxygenMixin {

	/**
	 * -1 means no HEAD capture happened this tick, and the TAIL handler then does nothing.
	 */
	@Unique
	private int hst_preTickAir = -1;

	/**
	 * Keeps fractional drain between ticks: at rate 1.15, one air goes most ticks and two go every
	 * so often.
	 */
	@Unique
	private float hst_drainAccumulator = 0.0f;

	@Unique
	private float hst_refillAccumulator = 0.0f;

	/**
	 * Capture Air supply before tick at HEAD
	 */
	@Inject(method = "method_5773", at = @At("HEAD"))
	private void onTickHead(CallbackInfo ci) {
		class_1657 player = (class_1657) (Object) this;
		// Runs only on the logical server, so the client never writes air by itself.
		if (player.method_73183().method_8608())
			return;
		this.hst_preTickAir = player.method_5669();
	}

	/**
	 * Modify Air supply tick at TAIL
	 */
	@Inject(method = "method_5773", at = @At("TAIL"))
	private void onTickTail(CallbackInfo ci) {
		class_1657 player = (class_1657) (Object) this;
		if (player.method_73183().method_8608())
			return;
		if (hst_preTickAir < 0)
			return; // safety check

		boolean isUnderwater = player.method_5869();
		boolean isSprinting = player.method_5624();
		int maxAir = player.method_5748(); // maxAirSupply
		// Bubbles are turned into air ticks at 20 per bubble.
		int cutoffTicks = Hunger_sprint_tweak.CONFIG.sprintCutoffBubbles * 20;

		// This checks being in water, not only being submerged, so sprinting while wading skips
		// the drain.
		if (isSprinting && !player.method_5799()) { // not in water
			// Sprinting outside water: drain oxygen
			hst_refillAccumulator = 0; // stop refill

			// Respiration enchantment reduces drain: 25% less per level
			int respiration = getRespirationLevel(player);
			// Each level takes off 25% with a floor of 10%: level 3 gives 0.25, and level 4 or
			// more gives 0.1.
			float respMultiplier = Math.max(0.1f, 1.0f - respiration * 0.25f);
			hst_drainAccumulator += Hunger_sprint_tweak.CONFIG.oxygenDrainRate * respMultiplier;
			int drain = (int) hst_drainAccumulator;

			if (drain >= 1) {
				hst_drainAccumulator -= drain;
				int newAir = hst_preTickAir - drain;
				// Air is clamped to the cutoff, never raised, and sprinting ends, so sprinting never
				// pulls air below the cutoff.
				if (newAir <= cutoffTicks) {
					player.method_5728(false); // stop sprinting
					newAir = Math.min(hst_preTickAir, cutoffTicks);
				}
				player.method_5855(newAir);
			} else {
				// Restores the HEAD value so air does not change by itself on ticks with no whole
				// drain.
				player.method_5855(hst_preTickAir);
			}
		} else if (isSprinting && isUnderwater) {
			// Sprinting underwater: drain extra air on top of the vanilla drain
			hst_drainAccumulator += Hunger_sprint_tweak.CONFIG.underwaterOxygenDrainRate;
			int drain = (int) hst_drainAccumulator;
			hst_drainAccumulator -= drain;
			int newAir = Math.max(-20, player.method_5669() - drain);
			player.method_5855(newAir);
		} else if (!isUnderwater && player.method_5669() < maxAir) {
			// Not underwater: refill oxygen, scaled by hunger
			hst_drainAccumulator = 0;

			// Food 20 gives the full rate; food 0 still refills at 80%.
			float hungerRatio = player.method_7344().method_7586() / 20.0f;
			float hungerMultiplier = 0.8f + 0.2f * hungerRatio;
			hst_refillAccumulator += Hunger_sprint_tweak.CONFIG.oxygenRefillRate * hungerMultiplier;
			int refill = (int) hst_refillAccumulator;

			if (refill >= 1) {
				hst_refillAccumulator -= refill;
				// Builds on the HEAD value and caps it at max air.
				int newAir = Math.min(maxAir, hst_preTickAir + refill);
				player.method_5855(newAir);
			}
		} else {
			// Not sprinting, underwater, or already full: reset accumulators
			hst_drainAccumulator = 0;
			hst_refillAccumulator = 0;
		}
	}

	/**
	 * Get the Respiration enchantment level from the player's helmet
	 */
	@Unique
	private int getRespirationLevel(class_1657 player) {
		class_1799 helmet = player.method_6118(class_1304.field_6169);
		// Reads the enchantments component of the helmet slot; if it is missing, the level is 0.
		class_9304 enchantments = helmet.method_58694(class_9334.field_49633);
		if (enchantments == null)
			return 0;
		for (class_6880<class_1887> entry : enchantments.method_57534()) {
			Optional<class_5321<class_1887>> key = entry.method_40230();
			// Matches on the key path only, so any namespace with the path "respiration" counts.
			if (key.isPresent() && key.get().method_29177().method_12832().equals("respiration")) {
				return enchantments.method_57536(entry);
			}
		}
		return 0;
	}
}
