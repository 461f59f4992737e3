// Stand-in for Minecraft's hunger manager.
package net.minecraft;

public class class_1702 {
	public float field_7752;
	public int foodLevel = 20;

	public void method_7583(float exhaustion) {
		field_7752 = Math.min(field_7752 + exhaustion, 40);
	}

	/**
	 * Empty, unlike Minecraft's hunger update.
	 */
	public void method_7588(class_3222 player) {
	}

	public int method_7586() {
		return foodLevel;
	}
}
