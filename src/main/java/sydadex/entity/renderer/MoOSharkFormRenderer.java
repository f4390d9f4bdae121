/*
 * Gives MoOSharkFormEntity its client-side look. A handler supplies a renderer factory on model
 * registration that pairs Modelshark with one fixed texture. The constructor builds seven
 * top-level parts, some with child parts, and the render override draws only those seven. Children
 * such as the tail pieces and back-fin pieces therefore appear through their parents. Each frame,
 * func_225597_a_ swings the whole tail group by rewriting one angle on tail_r1.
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

import sydadex.entity.MoOSharkFormEntity;

@OnlyIn(Dist.CLIENT)
public class MoOSharkFormRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(final ModelRegistryEvent event) {

            // Each factory call creates a fresh MobRenderer and Modelshark, with a shadow size of
            // 0.5f.
            RenderingRegistry.registerEntityRenderingHandler(MoOSharkFormEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new MoOSharkFormRenderer.Modelshark(), 0.5f) {
                    // The entity argument is ignored, so all sharks share this one texture.
                    @Override

                    public ResourceLocation func_110775_a(Entity entity)

                    {
                        return new ResourceLocation("verdant_world:textures/shank.png");
                    }

                };

            });

        }

    }

    /**
     * head, body and bone are single unrotated boxes, and the fins carry fixed angles. After
     * construction only tail_r1's x angle changes.
     */
    public static class Modelshark extends EntityModel<Entity> {

        private final ModelRenderer head;

        private final ModelRenderer body;

        private final ModelRenderer tail_r1;

        private final ModelRenderer tail_r2;

        private final ModelRenderer tail_r2_r1;

        private final ModelRenderer tail_r1_r1;

        private final ModelRenderer right_fin;

        private final ModelRenderer left_fin;

        private final ModelRenderer back_fin;

        private final ModelRenderer back_fin_r1;

        private final ModelRenderer back_fin_r2;

        private final ModelRenderer bone;

        public Modelshark() {

            field_78090_t = 64;

            field_78089_u = 64;

            head = new ModelRenderer(this);

            head.func_78793_a(0.0F, 20.0F, -6.0F);

            head.func_78784_a(0, 0).func_228303_a_(-4.0F, -2.5F, -3.0F, 8.0F, 7.0F, 6.0F, 0.0F, false);

            body = new ModelRenderer(this);

            body.func_78793_a(0.0F, 24.0F, -3.0F);

            body.func_78784_a(22, 0).func_228303_a_(-4.0F, -6.5F, 0.0F, 8.0F, 7.0F, 13.0F, 0.0F, false);

            tail_r1 = new ModelRenderer(this);

            tail_r1.func_78793_a(0.0F, 24.0F, 0.0F);

            // tail_r1 is turned 1.5708 rad, about 90 degrees, about z. tail_r2 below applies
            // -1.5708 about z, so while tail_r1's x angle is 0 the two cancel for tail_r2's boxes.
            // The two side pieces get no such correction and stay turned.
            setRotationAngle(tail_r1, 0.0F, 0.0F, 1.5708F);

            tail_r2 = new ModelRenderer(this);

            tail_r2.func_78793_a(0.0F, 0.0F, 0.0F);

            // As a child, tail_r2 is drawn and moved only through tail_r1, which is why the render
            // method does not list it.
            tail_r1.func_78792_a(tail_r2);

            setRotationAngle(tail_r2, 0.0F, 0.0F, -1.5708F);

            tail_r2.func_78784_a(2, 21).func_228303_a_(-2.0F, -5.0F, 9.0F, 4.0F, 5.0F, 9.0F, 0.0F, false);

            tail_r2.func_78784_a(4, 45).func_228303_a_(-2.5F, -5.5F, 9.0F, 5.0F, 6.0F, 4.0F, 0.0F, false);

            tail_r2_r1 = new ModelRenderer(this);

            tail_r2_r1.func_78793_a(0.0F, 0.0F, 0.0F);

            tail_r1.func_78792_a(tail_r2_r1);

            // 0.3491 rad is about 20 degrees. tail_r2_r1 and tail_r1_r1 take +20 and -20 about y,
            // with boxes spanning x -13 to -8 and 3 to 8, so they splay to opposite sides.
            setRotationAngle(tail_r2_r1, 0.0F, 0.3491F, 0.0F);

            tail_r2_r1.func_78784_a(24, 22).func_228303_a_(-13.0F, -0.5F, 14.0F, 5.0F, 1.0F, 4.0F, 0.0F, false);

            tail_r1_r1 = new ModelRenderer(this);

            tail_r1_r1.func_78793_a(0.0F, 0.0F, 0.0F);

            tail_r1.func_78792_a(tail_r1_r1);

            setRotationAngle(tail_r1_r1, 0.0F, -0.3491F, 0.0F);

            tail_r1_r1.func_78784_a(24, 22).func_228303_a_(3.0F, -0.5F, 15.0F, 5.0F, 1.0F, 4.0F, 0.0F, false);

            right_fin = new ModelRenderer(this);

            right_fin.func_78793_a(4.5F, 24.0F, -2.0F);

            // right_fin and left_fin mirror each other. Their pivots are at x 4.5 and -4.5 and
            // their y angles are -0.1745 and 0.1745, about 10 degrees. Both tilt -0.2618, about 15
            // degrees, about x.
            setRotationAngle(right_fin, -0.2618F, -0.1745F, 0.0F);

            right_fin.func_78784_a(48, 20).func_228303_a_(-9.0F, -4.5F, 0.0F, 1.0F, 4.0F, 7.0F, 0.0F, false);

            right_fin.func_78784_a(39, 10).func_228303_a_(-7.0F, -4.5F, 9.0F, 1.0F, 2.0F, 3.0F, 0.0F, false);

            left_fin = new ModelRenderer(this);

            left_fin.func_78793_a(-4.5F, 24.0F, -2.0F);

            setRotationAngle(left_fin, -0.2618F, 0.1745F, 0.0F);

            left_fin.func_78784_a(48, 20).func_228303_a_(8.0F, -4.5F, 0.0F, 1.0F, 4.0F, 7.0F, 0.0F, false);

            left_fin.func_78784_a(39, 10).func_228303_a_(6.0F, -4.5F, 9.0F, 1.0F, 2.0F, 3.0F, 0.0F, false);

            back_fin = new ModelRenderer(this);

            back_fin.func_78793_a(0.0F, 22.0F, -5.0F);

            // back_fin has no boxes of its own; it only holds back_fin_r1 and back_fin_r2, both
            // pivoted at (0, 2, 5) inside it. Its 0.829 rad tilt, about 47.5 degrees, carries
            // both, and their own angles of 0.0873 and -0.2182 are applied within it.
            setRotationAngle(back_fin, 0.829F, 0.0F, 0.0F);

            back_fin_r1 = new ModelRenderer(this);

            back_fin_r1.func_78793_a(0.0F, 2.0F, 5.0F);

            back_fin.func_78792_a(back_fin_r1);

            setRotationAngle(back_fin_r1, 0.0873F, 0.0F, 0.0F);

            back_fin_r1.func_78784_a(43, 0).func_228303_a_(-0.5F, 7.0F, 0.0F, 1.0F, 3.0F, 3.0F, 0.0F, false);

            back_fin_r2 = new ModelRenderer(this);

            back_fin_r2.func_78793_a(0.0F, 2.0F, 5.0F);

            back_fin.func_78792_a(back_fin_r2);

            setRotationAngle(back_fin_r2, -0.2182F, 0.0F, 0.0F);

            back_fin_r2.func_78784_a(53, 2).func_228303_a_(-0.5F, 2.0F, 6.0F, 1.0F, 3.0F, 3.0F, 0.0F, false);

            back_fin_r2.func_78784_a(51, 0).func_228303_a_(-0.5F, -3.0F, -1.0F, 1.0F, 5.0F, 5.0F, 0.0F, false);

            bone = new ModelRenderer(this);

            bone.func_78793_a(0.0F, 24.75F, 1.25F);

            // bone is a separate top-level part that is never animated, so this box stays still
            // while the tail swings.
            bone.func_78784_a(29, 49).func_228303_a_(-3.5F, -6.55F, -14.05F, 7.0F, 6.0F, 5.0F, 0.0F, false);

        }

        /**
         * Draws the seven top-level parts; the colour and alpha arguments are not passed on.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

            tail_r1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

            right_fin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

            left_fin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

            back_fin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

            bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {

            modelRenderer.field_78795_f = x;

            modelRenderer.field_78796_g = y;

            modelRenderer.field_78808_h = z;

        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

            // Overwrites tail_r1's x angle, which the constructor left at 0. For example,
            // func_76134_b returning 0.6 with limbSwingAmount 0.5 gives 0.3, and an amount of 0
            // holds the tail straight. tail_r2 and both side pieces are children of tail_r1, so
            // they all swing together while the fins and head stay put.
            this.tail_r1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;

        }

    }
}
