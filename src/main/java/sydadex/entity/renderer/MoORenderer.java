/*
 * Builds the client-side look of MoOEntity. A nested handler, on model registration, supplies a
 * renderer factory that pairs a four-legged box model with one fixed texture. Modelmoo lays out
 * its boxes once in its constructor and draws its eight top-level parts in its render override.
 * Each frame, func_225597_a_ resets the leg angles from the walk values it is given. A part
 * attached as a child of another part is drawn through that parent, so rotation appears only by
 * way of body.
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

import sydadex.entity.MoOEntity;

@OnlyIn(Dist.CLIENT)
public class MoORenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(final ModelRegistryEvent event) {

            // The lambda is a factory: each call builds a new MobRenderer with its own Modelmoo,
            // and 0.5f is the shadow size passed to MobRenderer.
            RenderingRegistry.registerEntityRenderingHandler(MoOEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new MoORenderer.Modelmoo(), 0.5f) {
                    // Every entity gets the same texture, because the entity argument is not read.
                    @Override

                            public ResourceLocation func_110775_a(Entity entity)

                    {
                        return new ResourceLocation("verdant_world:textures/moo_2.png");
                    }

                };

            });

        }

    }

    /**
     * After construction only the four legs change their angles; every other part keeps the angles
     * set in the constructor.
     */
    public static class Modelmoo extends EntityModel<Entity> {

        private final ModelRenderer body;

        private final ModelRenderer rotation;

        private final ModelRenderer head;

        private final ModelRenderer leg1;

        private final ModelRenderer leg2;

        private final ModelRenderer leg3;

        private final ModelRenderer leg4;

        private final ModelRenderer bone;

        private final ModelRenderer bone2;

        public Modelmoo() {

            field_78090_t = 128;

            field_78089_u = 64;

            body = new ModelRenderer(this);

            body.func_78793_a(0.0F, 5.0F, 2.0F);

            rotation = new ModelRenderer(this);

            rotation.func_78793_a(0.0F, 0.0F, 0.0F);

            // rotation becomes a child of body, which is why the render method never draws
            // rotation itself; without this line its box would not be drawn.
            body.func_78792_a(rotation);

            // 1.5708 rad is about 90 degrees, given as the x argument, so the body box is turned a
            // quarter turn about x.
            setRotationAngle(rotation, 1.5708F, 0.0F, 0.0F);

            rotation.func_78784_a(84, 0).func_228303_a_(-6.0F, -10.0F, -7.0F, 12.0F, 18.0F, 10.0F, 0.0F, false);

            head = new ModelRenderer(this);

            head.func_78793_a(0.0F, 4.0F, -8.0F);

            head.func_78784_a(0, 0).func_228303_a_(-4.0F, -14.0F, -17.0F, 8.0F, 8.0F, 10.0F, 0.0F, false);

            head.func_78784_a(92, 28).func_228303_a_(-4.0F, -6.0F, -16.0F, 8.0F, 6.0F, 10.0F, 0.0F, false);

            leg1 = new ModelRenderer(this);

            // leg1 and leg2 mirror each other at x 4 and -4. Their box offsets -10 and 5, each
            // with width 5, span -10 to -5 and 5 to 10 around those points. leg3 and leg4 repeat
            // this at z -6 instead of 7.
            leg1.func_78793_a(4.0F, 12.0F, 7.0F);

            leg1.func_78784_a(61, 41).func_228303_a_(-10.0F, 0.0F, -2.0F, 5.0F, 12.0F, 5.0F, 0.0F, false);

            leg2 = new ModelRenderer(this);

            leg2.func_78793_a(-4.0F, 12.0F, 7.0F);

            leg2.func_78784_a(61, 41).func_228303_a_(5.0F, 0.0F, -2.0F, 5.0F, 12.0F, 5.0F, 0.0F, false);

            leg3 = new ModelRenderer(this);

            leg3.func_78793_a(4.0F, 12.0F, -6.0F);

            leg3.func_78784_a(61, 41).func_228303_a_(-10.0F, 0.0F, -2.0F, 5.0F, 12.0F, 5.0F, 0.0F, false);

            leg4 = new ModelRenderer(this);

            leg4.func_78793_a(-4.0F, 12.0F, -6.0F);

            leg4.func_78784_a(61, 41).func_228303_a_(5.0F, 0.0F, -2.0F, 5.0F, 12.0F, 5.0F, 0.0F, false);

            bone = new ModelRenderer(this);

            bone.func_78793_a(-1.5F, 17.0F, 17.0F);

            // 0.7418 rad is about 42.5 degrees. bone and bone2 are separate top-level parts, so
            // their tilts do not affect each other.
            setRotationAngle(bone, 0.7418F, 0.0F, 0.0F);

            bone.func_78784_a(38, 7).func_228303_a_(-2.0F, -41.0F, -12.0F, 7.0F, 19.0F, 6.0F, 0.0F, false);

            bone2 = new ModelRenderer(this);

            bone2.func_78793_a(0.0F, 14.1F, -10.0F);

            setRotationAngle(bone2, -0.6109F, 0.0F, 0.0F);

            bone2.func_78784_a(0, 43).func_228303_a_(-3.5F, -21.0F, 9.0F, 7.0F, 7.0F, 14.0F, 0.0F, false);

            bone2.func_78784_a(90, 45).func_228303_a_(-2.5F, -20.0F, 21.0F, 5.0F, 5.0F, 14.0F, 0.0F, false);

        }

        /**
         * Draws each top-level part in turn with the same matrix stack, buffer, light and overlay;
         * the colour and alpha arguments are not passed on to the parts.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

            leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

            leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

            leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

            leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

            bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

            bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

        }

        /**
         * Assigns the three angle fields directly, so a later call or func_225597_a_ replaces
         * earlier values instead of adding to them.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {

            modelRenderer.field_78795_f = x;

            modelRenderer.field_78796_g = y;

            modelRenderer.field_78808_h = z;

        }

        /**
         * Worked case: if func_76134_b(limbSwing) returns 0.8 and limbSwingAmount is 0.5, leg1 and
         * leg4 get -0.4 and leg2 and leg3 get 0.4. A limbSwingAmount of 0 sets all four to 0
         * whatever limbSwing is.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

            // diagonal leg pairs swing in opposite phase while walking
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;

            this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;

            // leg2 and leg3 share the positive sign. These writes use the same x field that
            // setRotationAngle sets from its x argument.
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;

            this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;

        }

    }

}
