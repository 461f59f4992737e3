// Stand-in for Cloth Config's AutoConfig: registers a config class and loads it through its serializer.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public class AutoConfig {
	private static final Map<Class<?>, ConfigHolder<?>> holders = new HashMap<>();

	public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
		T config = factory.create(configClass.getAnnotation(Config.class), configClass).deserialize();
		ConfigHolder<T> holder = () -> config;
		// Re-registering replaces the holder; Cloth Config's AutoConfig throws instead.
		holders.put(configClass, holder);
		return holder;
	}

	@SuppressWarnings("unchecked")
	public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
		return (ConfigHolder<T>) holders.get(configClass);
	}
}
