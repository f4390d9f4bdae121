// Stand-in for Minecraft's CreatureAttribute: the one attribute the code names, UNDEFINED.
package net.minecraft.entity;

public class CreatureAttribute {
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
}
