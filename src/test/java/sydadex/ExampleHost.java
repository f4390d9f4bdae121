/*
 * Loads the mod into the host and reports what it registered. load constructs the mod once and
 * posts the registry, attribute, setup and model events on the mod bus. It then posts a biome
 * loading event for each of seven biomes on the Forge bus and keeps each biome's spawn builder in
 * SPAWNS. The tests call load and then use the helpers spawnWhale, renderer and corners against
 * the registries it filled. main prints the registries and rules, then runs a short whale swim and
 * damage demo.
 */
package sydadex;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import sydadex.entity.WhaleEntity;

import java.util.LinkedHashMap;
import java.util.Map;

/** The host's part over the stand-in in stubs/: loads the mod, fires the host's events, prints what it holds. */
public class ExampleHost {
	/**
	 * The map keeps insertion order, so main prints the biomes in the order load posted them; only
	 * load fills it.
	 */
	static final Map<String, MobSpawnInfoBuilder> SPAWNS = new LinkedHashMap<>();
	static VerdantWorldMod mod;

	@SuppressWarnings({"unchecked", "rawtypes"})
	static synchronized VerdantWorldMod load() throws Exception {
		if (mod != null)
			return mod;
		// The loader constructs the @Mod class under the annotation's mod id.
		FMLJavaModLoadingContext.get().activeNamespace = VerdantWorldMod.class.getAnnotation(Mod.class).value();
		mod = new VerdantWorldMod();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modBus.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
		// This uses a raw type because the EntityType class literal can't carry the wildcard of
		// the handler's Register<EntityType<?>>; hence the unchecked and rawtypes suppression.
		modBus.post(new RegistryEvent.Register(EntityType.class, ForgeRegistries.ENTITIES));
		modBus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		// This is posted after the three registry events, so the attribute handlers and common
		// setup run once the types, items and sounds are registered.
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new ModelRegistryEvent());
		// The tests expect a whale spawner in the five deep oceans only; ocean and plains are
		// posted as well so the tests can check that they stay empty.
		for (String biome : new String[]{"deep_ocean", "deep_cold_ocean", "deep_lukewarm_ocean", "deep_frozen_ocean", "deep_warm_ocean", "ocean", "plains"}) {
			BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome));
			// Biome events go on the global Forge bus, not the mod bus that the earlier events
			// used.
			MinecraftForge.EVENT_BUS.post(event);
			SPAWNS.put(biome, event.getSpawns());
		}
		return mod;
	}

	static WhaleEntity.CustomEntity spawnWhale(World world, double x, double y, double z) {
		// Looks the type up by registry name and casts the new entity; the cast fails if the
		// registered whale type builds any other class.
		WhaleEntity.CustomEntity whale = (WhaleEntity.CustomEntity) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("verdant_world:whale")).create(world);
		whale.setPosition(x, y, z);
		world.addEntity(whale);
		return whale;
	}

	static EntityRenderer<?> renderer(EntityType<?> type) {
		// A type with no entry in FACTORIES gets null from get, and calling createRenderFor on
		// that then throws NullPointerException.
		return RenderingRegistry.FACTORIES.get(type).createRenderFor(new EntityRendererManager());
	}

	static int corners(Model model) {
		// This is a one-element array because the lambda can't assign a local; it gains one for
		// each corner the model passes to the callback.
		int[] corners = {0};
		model.func_225598_a_(new MatrixStack(), (x, y, z) -> corners[0]++, 0, 0, 1, 1, 1, 1);
		return corners[0];
	}

	public static void main(String[] args) throws Exception {
		load();
		World world = new World(64);
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			System.out.printf("Entity type %s: %s %sx%s, tracking range %d, update interval %d, velocity updates %s, client factory %s%n  attributes %s%n",
					type.getRegistryName(), type.classification, type.width, type.height, type.trackingRange, type.updateInterval, type.velocityUpdates,
					type.clientFactory != null, type.attributes.values);
		for (Item item : ForgeRegistries.ITEMS.getValues())
			System.out.printf("Item %s: spawn egg for %s, colours %d %d, tab %s%n", item.getRegistryName(), ((SpawnEggItem) item).type.getRegistryName(),
					((SpawnEggItem) item).primaryColor, ((SpawnEggItem) item).secondaryColor, item.group);
		ForgeRegistries.SOUND_EVENTS.getValues().forEach(sound -> System.out.println("Sound " + sound.getRegistryName()));
		SPAWNS.forEach((biome, spawns) -> System.out.println("AMBIENT spawners in " + biome + ": " + spawns.getSpawner(EntityClassification.AMBIENT)));
		EntitySpawnPlacementRegistry.RULES.forEach((type, rule) -> System.out.println("Spawn placement of " + type.getRegistryName() + ": " + rule.placementType + ", "
				+ rule.heightmapType));
		for (EntityType<?> type : RenderingRegistry.FACTORIES.keySet()) {
			EntityRenderer<?> renderer = renderer(type);
			Model model = ((MobRenderer<?, ?>) renderer).entityModel;
			System.out.printf("Renderer for %s: %s, shadow %s, texture %s, %d corners drawn%n", type.getRegistryName(), model.getClass().getSimpleName(),
					renderer.shadowSize, renderer.func_110775_a(null), corners(model));
		}

		WhaleEntity.CustomEntity whale = spawnWhale(world, 0.5, 40, 0.5);
		System.out.println("A whale at (0.5, 40, 0.5) in water up to y 64, swimming to (0.5, 44, -2.5):");
		// The target is the same one the test's one-tick check uses: 4 up and 3 toward -z.
		whale.func_70661_as().tryMoveTo(0.5, 44, -2.5, 1);
		for (int tick = 1; tick <= 3; tick++) {
			world.tick();
			System.out.printf("  tick %d: yaw %.1f, body yaw %.1f, speed %.4f, motion y %.4f%n", tick, whale.field_70177_z, whale.field_70761_aq,
					whale.func_70689_ay(), whale.func_213322_ci().y);
		}
		// Drowning comes first: the test expects it refused with health left at 150, then the
		// generic 5 taken, leaving 145.
		System.out.println("Hurt by drowning: " + whale.func_70097_a(DamageSource.field_76369_e, 5) + ", health " + whale.getHealth());
		System.out.println("Hurt by another source: " + whale.func_70097_a(new DamageSource("generic"), 5) + ", health " + whale.getHealth());
		System.out.println("Sounds: " + whale.func_184639_G().getRegistryName() + ", " + whale.func_184601_bQ(null).getRegistryName() + ", "
				+ whale.func_184615_bR().getRegistryName());
	}
}
