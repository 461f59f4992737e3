// Stand-in for Minecraft's item stack: its components by type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
	public final Map<class_9331<?>, Object> components = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T method_58694(class_9331<? extends T> type) {
		return (T) components.get(type);
	}
}
