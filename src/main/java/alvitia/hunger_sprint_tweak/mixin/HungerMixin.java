package alvitia.hunger_sprint_tweak.mixin;

import net.minecraft.class_1702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import alvitia.hunger_sprint_tweak.Hunger_sprint_tweak;

@Mixin(class_1702.class)
public class HungerMixin {

	/**
	 * Written directly because the vanilla addition is cancelled below.
	 */
	@Shadow
	private float field_7752; // exhaustion

	/**
	 * Scale hunger drain from exhaustion. Cancel the vanilla method and apply a
	 * scaled exhaustion value instead.
	 */
	@Inject(method = "method_7583", at = @At("HEAD"), cancellable = true)
	private void modifyExhaustion(float exhaustion, CallbackInfo ci) {
		// Apply our own scaled exhaustion and cancel the original
		this.field_7752 += exhaustion * Hunger_sprint_tweak.CONFIG.hungerDrainMultiplier;
		// Cancelling skips the rest of the original method, so any other logic it holds is skipped
		// too.
		ci.cancel();
	}
}
