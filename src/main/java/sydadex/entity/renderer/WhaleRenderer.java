/*
 * Gives WhaleEntity its client-side look. A handler supplies a renderer factory on model
 * registration that pairs Modelwhale with one fixed texture. Modelwhale builds seven top-level
 * parts, and four of them (Body, RightFin, LeftFin and Mouth) each hold one rotated child; the
 * render override draws only the seven. func_225597_a_ is empty, so the walk and look values it
 * receives have no effect.
 */
package sydadex.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import sydadex.entity.WhaleEntity;

@OnlyIn(Dist.CLIENT)
public class WhaleRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(final ModelRegistryEvent event) {

            // Each factory call builds a new MobRenderer and Modelwhale. The shadow size of 2f is
            // four times the 0.5f used by the other renderers in this package.
            RenderingRegistry.registerEntityRenderingHandler(WhaleEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new WhaleRenderer.Modelwhale(), 2f) {
                    // The same texture is returned for every whale, because the entity argument is
                    // not read.
                    @Override

                    public ResourceLocation func_110775_a(Entity entity)

                    {
                        return new ResourceLocation("verdant_world:textures/pixil-frame-0_28.png");
                    }

                };

            });

        }

    }

    /**
     * Every top-level part pivots at (0, 24, 0) and every child at (0, 0, 0) inside its parent, so
     * the box coordinates below share one origin and can be compared directly.
     */
    public static class Modelwhale extends EntityModel<Entity> {

        private final ModelRenderer Body;

        private final ModelRenderer cube_r1;

        private final ModelRenderer Tail;

        private final ModelRenderer RightFin;

        private final ModelRenderer cube_r2;

        private final ModelRenderer LeftFin;

        private final ModelRenderer cube_r3;

        private final ModelRenderer Mouth;

        private final ModelRenderer cube_r4;

        private final ModelRenderer UpperTail;

        private final ModelRenderer midtail;

        public Modelwhale() {

            field_78090_t = 512;

            field_78089_u = 256;

            Body = new ModelRenderer(this);

            Body.func_78793_a(0.0F, 24.0F, 0.0F);

            // The body box runs from z -53 to 36, a length of 89. UpperTail (z 32 to 58), midtail
            // (z 56 to 75) and Tail (z 64 to 84) extend it backward in overlapping steps.
            Body.func_78784_a(285, 0).func_228303_a_(-12.0F, -29.0F, -53.0F, 25.0F, 25.0F, 89.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);

            cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);

            Body.func_78792_a(cube_r1);

            // 0.7854 rad is 45 degrees. Both boxes on cube_r1 share this tilt and move only with
            // Body.
            setRotationAngle(cube_r1, -0.7854F, 0.0F, 0.0F);

            cube_r1.func_78784_a(495, 242).func_228303_a_(0.0F, -23.0F, -20.0F, 1.0F, 7.0F, 8.0F, 0.0F, false);

            cube_r1.func_78784_a(495, 242).func_228303_a_(0.0F, -31.0F, -16.0F, 1.0F, 7.0F, 8.0F, 0.0F, false);

            Tail = new ModelRenderer(this);

            Tail.func_78793_a(0.0F, 24.0F, 0.0F);

            Tail.func_78784_a(152, 232).func_228303_a_(-16.5F, -18.0F, 64.0F, 34.0F, 5.0F, 20.0F, 0.0F, false);

            RightFin = new ModelRenderer(this);

            RightFin.func_78793_a(0.0F, 24.0F, 0.0F);

            cube_r2 = new ModelRenderer(this);

            cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);

            RightFin.func_78792_a(cube_r2);

            // cube_r2 and cube_r3 take the same x angle but opposite y and z angles, 0.2618 rad
            // (about 15 degrees) and 0.6109 rad (about 35 degrees). Their boxes span x -13 to -1
            // and 2 to 14, putting the fins on opposite sides.
            setRotationAngle(cube_r2, -0.0873F, 0.2618F, -0.6109F);

            cube_r2.func_78784_a(119, 0).func_228303_a_(-13.0F, -13.0F, -15.0F, 12.0F, 1.0F, 8.0F, 0.0F, false);

            LeftFin = new ModelRenderer(this);

            LeftFin.func_78793_a(0.0F, 24.0F, 0.0F);

            cube_r3 = new ModelRenderer(this);

            cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);

            LeftFin.func_78792_a(cube_r3);

            setRotationAngle(cube_r3, -0.0873F, -0.2618F, 0.6109F);

            cube_r3.func_78784_a(119, 0).func_228303_a_(2.0F, -13.0F, -15.0F, 12.0F, 1.0F, 8.0F, 0.0F, false);

            Mouth = new ModelRenderer(this);

            Mouth.func_78793_a(0.0F, 24.0F, 0.0F);

            cube_r4 = new ModelRenderer(this);

            cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);

            Mouth.func_78792_a(cube_r4);

            // 0.0436 rad is about 2.5 degrees. The Mouth box spans y -7 to -4 and shares its lower
            // edge at -4 with Body, which spans -29 to -4.
            setRotationAngle(cube_r4, 0.0436F, 0.0F, 0.0F);

            cube_r4.func_78784_a(0, 0).func_228303_a_(-9.0F, -7.0F, -50.0F, 18.0F, 3.0F, 62.0F, 0.0F, false);

            UpperTail = new ModelRenderer(this);

            UpperTail.func_78793_a(0.0F, 24.0F, 0.0F);

            UpperTail.func_78784_a(426, 173).func_228303_a_(-7.0F, -24.0F, 32.0F, 15.0F, 17.0F, 26.0F, 0.0F, false);

            midtail = new ModelRenderer(this);

            midtail.func_78793_a(0.0F, 24.0F, 0.0F);

            midtail.func_78784_a(325, 185).func_228303_a_(-6.0F, -22.0F, 56.0F, 13.0F, 13.0F, 19.0F, 0.0F, false);

        }

        /**
         * Draws the seven top-level parts; child parts appear through their parents, and the
         * colour and alpha arguments are not passed on.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

            Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

            Tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

            RightFin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

            LeftFin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

            Mouth.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

            UpperTail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

            midtail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

        }

        /**
         * Within this class it is called only from the constructor, so the angles set there are
         * the ones every frame uses.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {

            modelRenderer.field_78795_f = x;

            modelRenderer.field_78796_g = y;

            modelRenderer.field_78808_h = z;

        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        }

    }

}
