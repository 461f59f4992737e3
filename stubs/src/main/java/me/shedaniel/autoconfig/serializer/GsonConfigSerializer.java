// Stand-in for Cloth Config's AutoConfig: reads config/<name>.json through Gson, or writes the defaults there.
package me.shedaniel.autoconfig.serializer;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private final Path path;
	private final Class<T> configClass;

	public GsonConfigSerializer(Config definition, Class<T> configClass) {
		// Relative to the working directory, where Cloth Config uses the loader's config
		// directory.
		this.path = Path.of("config", definition.name() + ".json");
		this.configClass = configClass;
	}

	@Override
	public T deserialize() {
		try {
			if (Files.exists(path)) {
				try (Reader reader = Files.newBufferedReader(path)) {
					return GSON.fromJson(reader, configClass);
				}
			}
			T config = configClass.getConstructor().newInstance();
			Files.createDirectories(path.getParent());
			Files.writeString(path, GSON.toJson(config));
			return config;
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
