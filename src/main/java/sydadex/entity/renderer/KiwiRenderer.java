/*
 * Client-only rendering for KiwiEntity: a handler binds the type to a MobRenderer with a
 * hand-built box model, a 0.5 shadow size and a single texture. Modelkiwi lays out head, body,
 * legs and bill on a 64×32 texture in its constructor. The render method draws five top-level
 * parts, and the per-frame method turns the head and bill with the view and swings the legs from
 * walk progress.
 */
package sydadex.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import sydadex.entity.KiwiEntity;

@OnlyIn(Dist.CLIENT)
public class KiwiRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(KiwiEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelkiwi(), 0.5f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("verdant_world:textures/pixil-frame-0_80.png");
						}
					});
		}
	}

	public static class Modelkiwi extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer rotation;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer bill;

		public Modelkiwi() {
			// Texture size 64 by 32; every UV offset below must fit inside it.
			field_78090_t = 64;
			field_78089_u = 32;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 15.0F, -4.0F);
			head.func_78784_a(8, 22).func_228303_a_(-2.0F, -5.0F, -2.5F, 4.0F, 5.0F, 4.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 16.0F, 0.0F);

			rotation = new ModelRenderer(this);
			rotation.func_78793_a(0.0F, 0.0F, 0.0F);
			// Attached as a child, so it is drawn only through body and inherits body's placement.
			body.func_78792_a(rotation);
			// 1.5708 rad is about 90°, tipping this box about x so it lies flat.
			setRotationAngle(rotation, 1.5708F, 0.0F, 0.0F);
			rotation.func_78784_a(0, 9).func_228303_a_(-3.5F, -5.0F, -3.0F, 7.0F, 8.0F, 6.0F, 0.0F, false);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(2.0F, 19.0F, 1.0F);
			right_leg.func_78784_a(26, 0).func_228303_a_(-5.0F, 0.0F, -3.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(-1.0F, 19.0F, 1.0F);
			left_leg.func_78784_a(26, 0).func_228303_a_(1.0F, 0.0F, -3.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);

			bill = new ModelRenderer(this);
			// Placed at the same point as head and given head's angles each frame, so it stays on
			// the head without being its child.
			bill.func_78793_a(0.0F, 15.0F, -4.0F);
			bill.func_78784_a(49, 8).func_228303_a_(-0.5F, -2.5F, -7.0F, 1.0F, 1.0F, 5.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// The color arguments are ignored. rotation is left out because drawing body already
			// draws it; adding it here would draw it twice.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bill.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three angles in radians into the fields for x, y and z.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Dividing degrees by 180/π gives radians, for example 90 becomes about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs get the same value with opposite signs, so they swing in opposition. When
			// limbSwingAmount is 0, both stay at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Mirrors head's angles so the bill turns with it.
			this.bill.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.bill.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
