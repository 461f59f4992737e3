// Stand-in for Minecraft's server: the start loads the world and ticks one server player that sprints on land.
package net.minecraft.server;

import net.minecraft.class_3222;

public class MinecraftServer {
	/** Loads the world. */
	protected void method_3735() {
	}

	public static void main(String[] args) {
		new MinecraftServer().method_3735();
		class_3222 player = new class_3222();
		player.method_5728(true);
		for (int tick = 0; tick < 20; tick++)
			player.method_5773();
		System.out.println("air " + player.method_5669() + ", sprinting " + player.method_5624());
	}
}
