/*
 * Ticks a stub server player and checks what the mixins change: exhaustion scaling, food-based
 * regeneration that pauses after damage, sprint air drain on land and under water, Respiration,
 * and air refill. JUnit makes a fresh player for each test, starting from the stubs' 300 air, 20
 * health and food level 20.
 */
package alvitia.hunger_sprint_tweak.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Optional;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class MixinsTest {
	private final class_3222 player = new class_3222();

	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			player.method_5773();
	}

	@Test
	void exhaustionIsScaledInsteadOfAdded() {
		player.method_7344().method_7583(1);
		assertEquals(0.4f, player.hungerManager.field_7752);
	}

	@Test
	void healthRegenScalesWithFoodAndWaitsAfterDamage() {
		player.health = 10;
		tick(1);
		assertEquals(10.001f, player.health, 1e-5f);
		player.hungerManager.foodLevel = 0;
		tick(1);
		assertEquals(10.001f, player.health, 1e-5f);
		player.hungerManager.foodLevel = 20;
		player.health = 5;
		// Lowering health is expected to hold regeneration for 60 ticks, the default cooldown
		// checked in the config test; tick 61 heals again.
		tick(60);
		assertEquals(5, player.health);
		tick(1);
		assertEquals(5.001f, player.health, 1e-5f);
	}

	@Test
	void sprintingOnLandDrainsAirDownToTheCutoff() {
		player.sprinting = true;
		tick(21);
		assertEquals(300 - 24, player.air);
		player.air = 30;
		tick(1);
		assertEquals(30, player.air);
		assertFalse(player.sprinting);
	}

	@Test
	void respirationThreeDrainsAQuarter() {
		class_9304 enchantments = new class_9304();
		enchantments.levels.put(() -> Optional.of(new class_5321<>(new class_2960("respiration"))), 3);
		player.head.components.put(class_9334.field_49633, enchantments);
		player.sprinting = true;
		tick(21);
		// Respiration 3 cuts the land drain to a quarter: 6 air, not 24.
		assertEquals(300 - 6, player.air);
	}

	@Test
	void clientSideLeavesAirAndSprinting() {
		// On a client world the stub tick skips the hunger update.
		player.world.isClient = true;
		player.sprinting = true;
		tick(20);
		assertEquals(300, player.air);
		assertTrue(player.sprinting);
	}

	@Test
	void sprintingUnderwaterDrainsTheExtraRateWithTheFractionCarried() {
		player.sprinting = player.submerged = player.touchingWater = true;
		// 50 air in 100 ticks is 0.5 per tick, so half units must carry over between ticks.
		tick(100);
		assertEquals(250, player.air);
		player.air = -20;
		tick(2);
		assertEquals(-20, player.air);
	}

	@Test
	void airRefillsByFoodUpToMax() {
		player.air = 299;
		tick(1);
		assertEquals(300, player.air);
		player.air = 100;
		player.hungerManager.foodLevel = 0;
		tick(5);
		assertEquals(108, player.air);
	}
}
