// Stand-in for Minecraft's EntityRendererManager: what a render factory receives.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
