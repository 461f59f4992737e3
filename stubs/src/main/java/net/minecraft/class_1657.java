// Stand-in for Minecraft's player: plain state, and a tick that updates hunger on the server side.
package net.minecraft;

public abstract class class_1657 {
	public class_1937 world = new class_1937();
	public class_1702 hungerManager = new class_1702();
	public class_1799 head = new class_1799();
	public int air = 300;
	public boolean submerged;
	public boolean touchingWater;
	public boolean sprinting;
	public float health = 20;

	/**
	 * Runs only the hunger update; Minecraft's player tick also moves the player and updates air,
	 * among much else.
	 */
	public void method_5773() {
		if (!world.method_8608())
			hungerManager.method_7588((class_3222) this);
	}

	public class_1937 method_73183() { return world; }
	public int method_5669() { return air; }
	public void method_5855(int air) { this.air = air; }
	public int method_5748() { return 300; }
	public boolean method_5869() { return submerged; }
	public boolean method_5799() { return touchingWater; }
	public boolean method_5624() { return sprinting; }
	public void method_5728(boolean sprinting) { this.sprinting = sprinting; }
	public class_1702 method_7344() { return hungerManager; }
	public class_1799 method_6118(class_1304 slot) { return head; }
	public float method_6032() { return health; }
	public float method_6063() { return 20; }
	public void method_6025(float amount) { health = Math.min(method_6063(), health + amount); }
}
