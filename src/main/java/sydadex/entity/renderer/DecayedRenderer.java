/*
 * Client-only: when the model registry event fires, the DecayedEntity type is bound to a mob
 * renderer that uses the vanilla creeper model, a 0.5 shadow size and one fixed mod texture.
 */
package sydadex.entity.renderer;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.CreeperModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import sydadex.entity.DecayedEntity;

@OnlyIn(Dist.CLIENT)
public class DecayedRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(DecayedEntity.entity,
					renderManager -> new MobRenderer(renderManager, new CreeperModel(), 0.5f) {
						// The entity argument is ignored, so every instance shares this texture.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("verdant_world:textures/pixil-frame-0_-_2021-05-29t165355.688.png");
						}
					});
		}
	}
}
