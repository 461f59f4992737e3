// Stand-in for Cloth Config's AutoConfig: marks of config entries for the config screen.
package me.shedaniel.autoconfig.annotation;

public @interface ConfigEntry {
	@interface Gui {
		@interface Tooltip {
		}
	}
}
