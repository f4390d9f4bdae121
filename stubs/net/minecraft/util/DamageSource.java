// Stand-in for Minecraft's DamageSource: DROWN, and any other source by name.
package net.minecraft.util;

public class DamageSource {
	public static final DamageSource field_76369_e = new DamageSource("drown");

	public DamageSource(String damageType) {
	}
}
