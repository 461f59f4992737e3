// Stand-in for Cloth Config's AutoConfig: holds a registered config.
package me.shedaniel.autoconfig;

public interface ConfigHolder<T extends ConfigData> {
	T getConfig();
}
