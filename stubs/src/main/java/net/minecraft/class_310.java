// Stand-in for Minecraft's client: the start runs it.
package net.minecraft;

public class class_310 {
	/** Runs the client. */
	public void method_1514() {
	}

	public static void main(String[] args) {
		new class_310().method_1514();
	}
}
