// Stand-in for Fabric API's marker of side-only code.
package net.fabricmc.api;

public @interface Environment {
	EnvType value();
}
