// Stand-in for Fabric API's environment type.
package net.fabricmc.api;

public enum EnvType {
	CLIENT, SERVER
}
