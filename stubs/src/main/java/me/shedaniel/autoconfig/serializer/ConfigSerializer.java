// Stand-in for Cloth Config's AutoConfig: loads a config class.
package me.shedaniel.autoconfig.serializer;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public interface ConfigSerializer<T extends ConfigData> {
	T deserialize();

	interface Factory<T extends ConfigData> {
		ConfigSerializer<T> create(Config definition, Class<T> configClass);
	}
}
