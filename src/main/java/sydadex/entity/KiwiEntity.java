/*
 * Defines the kiwi creature type and feeds it into the mod's registration. A static EntityType
 * with CREATURE classification is built when the class loads. The constructor subscribes a kiwi
 * renderer handler, along with a handler that gives the type MobEntity's attribute set, and
 * initElements adds a supplier of the static type to the shared entity list. The attribute handler
 * runs only once the host posts EntityAttributeCreationEvent on the mod bus.
 */
package sydadex.entity;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import sydadex.VerdantWorldModElements;
import sydadex.entity.renderer.KiwiRenderer;

@VerdantWorldModElements.ModElement.Tag
public class KiwiEntity extends VerdantWorldModElements.ModElement {
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.func_206830_a("kiwi")).setRegistryName("kiwi");

	public KiwiEntity(VerdantWorldModElements instance) {
		// Id 42 places this element right after decayed (41) in the sorted list.
		super(instance, 42);
		FMLJavaModLoadingContext.get().getModEventBus().register(new KiwiRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			event.put(entity, MobEntity.func_233666_p_().func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
