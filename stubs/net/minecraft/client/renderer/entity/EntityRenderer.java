// Stand-in for Minecraft's EntityRenderer: a shadow size and the texture an entity is drawn with.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
	public float shadowSize;

	public abstract ResourceLocation func_110775_a(T entity);
}
