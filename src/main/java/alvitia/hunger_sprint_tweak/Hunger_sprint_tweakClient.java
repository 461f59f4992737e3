/*
 * Client-only Fabric entry point, marked for the client environment, whose initializer does no
 * work.
 */
package alvitia.hunger_sprint_tweak;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Hunger_sprint_tweakClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
