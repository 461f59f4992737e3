// Stand-in for Minecraft's identifier.
package net.minecraft;

public final class class_2960 {
	private final String path;

	/**
	 * Path only; Minecraft's identifier also has a namespace.
	 */
	public class_2960(String path) {
		this.path = path;
	}

	public String method_12832() {
		return path;
	}
}
