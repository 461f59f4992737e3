// Stand-in for Fabric Loader: a Java agent that applies the mod's mixin configs and calls its entrypoints.
package host;

import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Agent {
	public static void premain(String arg, Instrumentation instrumentation) throws Exception {
		boolean client = "client".equals(arg);
		System.setProperty("mixin.service", MixinService.class.getName());
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(client ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);

		JsonObject mod = JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
		for (JsonElement config : mod.getAsJsonArray("mixins")) {
			// Object entries are added only on a client run whose environment is "client". Fabric
			// Loader also applies "server" or "*" entries on the side they match.
			if (config.isJsonPrimitive())
				Mixins.addConfiguration(config.getAsString());
			else if (client && config.getAsJsonObject().get("environment").getAsString().equals("client"))
				Mixins.addConfiguration(config.getAsJsonObject().get("config").getAsString());
		}

		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

		IMixinTransformer transformer = MixinService.transformerFactory.createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
				if (loader == null || name.startsWith("org/spongepowered/"))
					return null;
				String className = name.replace('/', '.');
				return transformer.transformClassBytes(className, className, bytes);
			}
		});

		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		for (JsonElement main : entrypoints.getAsJsonArray("main"))
			((ModInitializer) create(main)).onInitialize();
		if (client)
			for (JsonElement entry : entrypoints.getAsJsonArray("client"))
				((ClientModInitializer) create(entry)).onInitializeClient();
	}

	private static Object create(JsonElement className) throws Exception {
		return Class.forName(className.getAsString()).getConstructor().newInstance();
	}
}
