/*
 * Client-only rendering for MoOButtterflyFormEntity: a handler binds the type to a MobRenderer
 * with Modelbutterfly, a 0.5 shadow size and one texture. The model builds head, body and two
 * wings on a 32×64 texture. Each of these holds one child, cube_r1 to cube_r4, that carries a
 * fixed tilt and the boxes. Each frame the head follows the view angles and the wings turn about y
 * in opposite directions by an amount scaled with movement, on top of their children's fixed
 * tilts.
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

import sydadex.entity.MoOButtterflyFormEntity;

@OnlyIn(Dist.CLIENT)
public class MoOButtterflyFormRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(MoOButtterflyFormEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelbutterfly(), 0.5f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("verdant_world:textures/butterfly.png");
						}
					});
		}
	}

	public static class Modelbutterfly extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer RightWing;
		private final ModelRenderer cube_r2;
		private final ModelRenderer LeftWing;
		private final ModelRenderer cube_r3;
		private final ModelRenderer bb_main;
		private final ModelRenderer cube_r4;

		public Modelbutterfly() {
			field_78090_t = 32;
			// Texture is 32 wide and 64 tall, the reverse of the kiwi model.
			field_78089_u = 64;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 24.0F, 0.0F);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			Body.func_78792_a(cube_r1);
			// 0.3927 rad, about 22.5°, tilts the body boxes about z; the tilt is fixed because it
			// is on the child.
			setRotationAngle(cube_r1, 0.0F, 0.0F, 0.3927F);
			cube_r1.func_78784_a(0, 56).func_228303_a_(-0.25F, -8.0F, -1.0F, 1.0F, 5.0F, 2.0F, 0.0F, false);
			cube_r1.func_78784_a(0, 46).func_228303_a_(-3.0F, -9.0F, -1.5F, 3.0F, 7.0F, 3.0F, 0.0F, false);

			RightWing = new ModelRenderer(this);
			RightWing.func_78793_a(0.0F, 24.0F, 0.0F);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			RightWing.func_78792_a(cube_r2);
			// The y angle 0.4363 is mirrored as −0.4363 on the left wing, while z stays 0.2182 on
			// both.
			setRotationAngle(cube_r2, 0.0F, 0.4363F, 0.2182F);
			cube_r2.func_78784_a(20, 0).func_228303_a_(-1.0F, -7.0F, -6.0F, 1.0F, 6.0F, 5.0F, 0.0F, false);
			cube_r2.func_78784_a(0, 0).func_228303_a_(-1.0F, -12.0F, -9.0F, 1.0F, 9.0F, 7.0F, 0.0F, false);

			LeftWing = new ModelRenderer(this);
			LeftWing.func_78793_a(0.0F, 24.0F, 0.0F);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			LeftWing.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, -0.4363F, 0.2182F);
			// Box z ranges mirror the right wing's: 1 to 6 and 2 to 9 against −6 to −1 and −9 to
			// −2.
			cube_r3.func_78784_a(20, 0).func_228303_a_(-1.0F, -7.0F, 1.0F, 1.0F, 6.0F, 5.0F, 0.0F, false);
			cube_r3.func_78784_a(0, 0).func_228303_a_(-1.0F, -12.0F, 2.0F, 1.0F, 9.0F, 7.0F, 0.0F, false);

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// Although it follows bb_main's creation, this box is added to Head and so turns with
			// the head.
			Head.func_78784_a(0, 38).func_228303_a_(0.0F, -12.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			// As Head's child, cube_r4's tilted box follows head turns too.
			Head.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.0F, 0.3054F);
			cube_r4.func_78784_a(24, 57).func_228303_a_(-2.5F, -15.5F, -1.5F, 1.0F, 4.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightWing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftWing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Degrees from the view are divided by 180/π to give radians.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The wing swing scales with limbSwingAmount, so both wings rest at 0 when it is 0.
			this.LeftWing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Adding π flips the cosine, so with limbSwing 0 and amount 1 the left wing gets 1 and
			// the right wing −1. Only the parent wing's angle changes; cube_r2's fixed tilt stays
			// underneath.
			this.RightWing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
