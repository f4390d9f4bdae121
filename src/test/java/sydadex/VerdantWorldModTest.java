/*
 * Tests the mod after ExampleHost.load has posted every event once for the whole class. The
 * registry and spawn checks read what load left behind, while each test also gets its own fresh
 * World(64) with a whale from the instance fields. The renderer tests build renderers from the
 * registered factories and inspect model parts by reflection through angle.
 */
package sydadex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import sydadex.entity.DecayedEntity;
import sydadex.entity.KiwiEntity;
import sydadex.entity.MoOButtterflyFormEntity;
import sydadex.entity.MoOEntity;
import sydadex.entity.MoOSharkFormEntity;
import sydadex.entity.WhaleEntity;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/** The mod through the host's part: loading and registration, the whale in a world, the renderers. */
class VerdantWorldModTest {
	/**
	 * These are the five types other than the whale, all expected to have CREATURE classification.
	 */
	static final String[] OTHER_TYPES = {"decayed", "kiwi", "mo_o", "mo_o_buttterfly_form", "mo_o_shark_form"};
	static final String[] DEEP_OCEANS = {"deep_ocean", "deep_cold_ocean", "deep_lukewarm_ocean", "deep_frozen_ocean", "deep_warm_ocean"};
	/**
	 * JUnit Jupiter makes a new instance per test method by default, so each test starts with its
	 * own world holding one whale at (0.5, 40, 0.5).
	 */
	final World world = new World(64);
	final WhaleEntity.CustomEntity whale = ExampleHost.spawnWhale(world, 0.5, 40, 0.5);

	@BeforeAll
	static void load() throws Exception {
		ExampleHost.load();
	}

	static EntityType<?> type(String name) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("verdant_world", name));
	}

	static EntityRenderer<?> renderer(String name) {
		return ExampleHost.renderer(type(name));
	}

	@SuppressWarnings("unchecked")
	static EntityModel<Entity> model(String name) {
		return (EntityModel<Entity>) ((MobRenderer<?, ?>) renderer(name)).entityModel;
	}

	/**
	 * Reads a model part's private field by name and returns one of its three angle fields: axis 0
	 * gives the first, 1 the second, and any other value the third.
	 */
	static float angle(EntityModel<Entity> model, String part, int axis) throws ReflectiveOperationException {
		Field field = model.getClass().getDeclaredField(part);
		field.setAccessible(true);
		ModelRenderer renderer = (ModelRenderer) field.get(model);
		return axis == 0 ? renderer.field_78795_f : axis == 1 ? renderer.field_78796_g : renderer.field_78808_h;
	}

	/**
	 * WhaleEntity is constructed first but is expected last, so this test also proves the sort
	 * ran.
	 */
	@Test
	void loadCreatesEveryTaggedElementInSortIdOrder() {
		assertEquals(Arrays.asList(DecayedEntity.class, KiwiEntity.class, MoOEntity.class, MoOButtterflyFormEntity.class, MoOSharkFormEntity.class, WhaleEntity.class),
				ExampleHost.mod.elements.getElements().stream().map(Object::getClass).collect(Collectors.toList()));
	}

	/**
	 * The lookup must return the very static object that the spawn, egg and placement checks
	 * compare against by identity.
	 */
	@Test
	void entityTypesAreRegistered() {
		EntityType<?> type = type("whale");
		assertSame(WhaleEntity.entity, type);
		assertEquals(EntityClassification.AMBIENT, type.classification);
		assertEquals(Arrays.asList(6F, 2F, 64, 3, true), Arrays.asList(type.width, type.height, type.trackingRange, type.updateInterval, type.velocityUpdates));
		assertNotNull(type.clientFactory);
		for (String name : OTHER_TYPES)
			assertEquals(EntityClassification.CREATURE, type(name).classification, name);
	}

	@Test
	void spawnEggIsRegistered() {
		SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("verdant_world:whale_spawn_egg"));
		assertSame(WhaleEntity.entity, egg.type);
		assertEquals(-10787205, egg.primaryColor);
		assertEquals(-11842741, egg.secondaryColor);
		assertSame(ItemGroup.field_78026_f, egg.group);
	}

	/**
	 * Each deep ocean must hold exactly one AMBIENT spawner: the whale, with weight 5 and a group
	 * size of exactly 1.
	 */
	@Test
	void deepOceansGetOneWhaleSpawner() {
		for (String biome : DEEP_OCEANS) {
			List<MobSpawnInfo.Spawners> spawners = ExampleHost.SPAWNS.get(biome).getSpawner(EntityClassification.AMBIENT);
			assertEquals(1, spawners.size(), biome);
			assertSame(WhaleEntity.entity, spawners.get(0).type);
			assertEquals(Arrays.asList(5, 1, 1), Arrays.asList(spawners.get(0).weight, spawners.get(0).minCount, spawners.get(0).maxCount));
		}
	}

	/**
	 * Every classification is checked, not just AMBIENT, so a spawner added under any
	 * classification in ocean or plains fails.
	 */
	@Test
	void otherBiomesGetNoSpawner() {
		for (String biome : new String[]{"ocean", "plains"})
			for (EntityClassification classification : EntityClassification.values())
				assertTrue(ExampleHost.SPAWNS.get(biome).getSpawner(classification).isEmpty(), biome);
	}

	/**
	 * Besides the placement and heightmap types, the predicate must answer true at y 0 and false
	 * at y 30 in the same world, so it can't be a constant.
	 */
	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void spawnPlacementIsTheMobsCanSpawnOnCheck() {
		EntitySpawnPlacementRegistry.Entry rule = EntitySpawnPlacementRegistry.RULES.get(WhaleEntity.entity);
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, rule.placementType);
		assertEquals(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, rule.heightmapType);
		assertTrue(rule.predicate.test(WhaleEntity.entity, world, SpawnReason.NATURAL, new BlockPos(0, 0, 0), new Random()));
		assertFalse(rule.predicate.test(WhaleEntity.entity, world, SpawnReason.NATURAL, new BlockPos(0, 30, 0), new Random()));
	}

	/**
	 * Health 150 matches the second attribute read, so a new whale starts at full health; the loop
	 * then only needs each other type to build an entity.
	 */
	@Test
	void whaleHasItsAttributesAndEveryTypeCanBeCreated() {
		assertEquals(Arrays.asList(3.5, 150.0, 0.0, 3.0, 3.5), Arrays.asList(whale.func_233637_b_(Attributes.field_233821_d_), whale.func_233637_b_(Attributes.field_233818_a_),
				whale.func_233637_b_(Attributes.field_233826_i_), whale.func_233637_b_(Attributes.field_233823_f_), whale.func_233637_b_(ForgeMod.SWIM_SPEED.get())));
		assertEquals(150, whale.getHealth());
		for (String name : OTHER_TYPES)
			assertNotNull(type(name).create(world), name);
	}

	@Test
	void soundsAreRegisteredAndShipWithTheMod() throws Exception {
		// The \A delimiter makes Scanner return the whole file as one token.
		String soundsJson = new Scanner(getClass().getResourceAsStream("/assets/verdant_world/sounds.json"), "UTF-8").useDelimiter("\\A").next();
		for (String name : new String[]{"whaleambient", "whalehurt", "whaledeath"}) {
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("verdant_world", name)), name);
			// Captures the first file in each event's sounds list, which must carry the
			// verdant_world namespace. For an entry "whalehurt": {"sounds": ["verdant_world:x"]},
			// group 1 is x and the file checked is /assets/verdant_world/sounds/x.ogg; later files
			// in a list are not checked.
			Matcher file = Pattern.compile("\"" + name + "\"\\s*:\\s*\\{\\s*\"sounds\"\\s*:\\s*\\[\\s*\"verdant_world:([^\"]+)\"").matcher(soundsJson);
			assertTrue(file.find(), name);
			assertNotNull(getClass().getResource("/assets/verdant_world/sounds/" + file.group(1) + ".ogg"), name);
		}
	}

	@Test
	void oneTickSteersTowardTheTargetAndDriftsUpInWater() {
		// The target is 4 up and 3 toward -z: it lies at yaw -180, dy / distance is 0.8.
		assertTrue(whale.func_70661_as().tryMoveTo(0.5, 44, -2.5, 1));
		world.tick();
		// After one tick, yaw is expected at -90, not yet the -180 the target lies at, and body
		// yaw must match it.
		assertEquals(-90, whale.field_70177_z, 1e-4);
		assertEquals(whale.field_70177_z, whale.field_70761_aq);
		// This is 0.125 times the 3.5 that the attribute test reads first, so 0.4375.
		assertEquals(0.125 * 3.5, whale.func_70689_ay(), 1e-6);
		// The 0.005 is the water lift the next test isolates; the rest is 0.4375 x 0.8 x 0.1 =
		// 0.035, so 0.04 in all.
		assertEquals(0.005 + 0.4375 * 0.8 * 0.1, whale.func_213322_ci().y, 1e-6);
	}

	/**
	 * The first tick leaves vertical motion at 0.04, as in the test above. With the path cleared,
	 * the next tick keeps that motion and adds only 0.005, giving 0.045, while speed drops to 0.
	 */
	@Test
	void withoutAPathSpeedIsZeroAndOnlyWaterLiftsIt() {
		whale.func_70661_as().tryMoveTo(0.5, 44, -2.5, 1);
		world.tick();
		whale.func_70661_as().clearPath();
		double motionY = whale.func_213322_ci().y;
		world.tick();
		assertEquals(0, whale.func_70689_ay());
		assertEquals(motionY + 0.005, whale.func_213322_ci().y, 1e-9);

		// At y 70, above the 64 this world is built with, a fresh whale gets no vertical motion
		// after a tick.
		WhaleEntity.CustomEntity inAir = ExampleHost.spawnWhale(world, 40.5, 70, 0.5);
		world.tick();
		assertEquals(0, inAir.func_213322_ci().y);
	}

	/**
	 * This test depends on the goal map's iteration order: the swim goal must come out first and
	 * panic second, with nothing after them.
	 */
	@Test
	void swimsAndPanicsWithSwimmerNavigationAndAIOn() {
		Iterator<Map.Entry<Goal, Integer>> goals = whale.field_70714_bg.goals.entrySet().iterator();
		Map.Entry<Goal, Integer> swimming = goals.next(), panic = goals.next();
		assertEquals(1, swimming.getValue());
		assertEquals(1, ((RandomSwimmingGoal) swimming.getKey()).speed);
		assertEquals(40, ((RandomSwimmingGoal) swimming.getKey()).interval);
		assertEquals(2, panic.getValue());
		assertEquals(1.2, ((PanicGoal) panic.getKey()).speed);
		assertFalse(goals.hasNext());
		assertTrue(whale.func_70661_as() instanceof SwimmerPathNavigator);
		assertFalse(whale.isAIDisabled());
		assertEquals(0, whale.field_70728_aV);
	}

	/**
	 * The ambient, hurt and death sounds must be the registered objects themselves, not equal
	 * copies, and the step at (0, 40, 0) must record exactly one line in the world's sound log.
	 */
	@Test
	void soundsAreTheRegisteredOnesAndAStepPlaysFishSwim() {
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("verdant_world:whaleambient")), whale.func_184639_G());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("verdant_world:whalehurt")), whale.func_184601_bQ(DamageSource.field_76369_e));
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("verdant_world:whaledeath")), whale.func_184615_bR());
		whale.func_180429_a(new BlockPos(0, 40, 0), new BlockState());
		assertEquals(Collections.singletonList("minecraft:entity.fish.swim 0.15 1.0"), world.sounds);
	}

	@Test
	void drowningIsRefusedWhileOtherDamageApplies() {
		// A false return means the damage was refused, which the unchanged 150 confirms.
		assertFalse(whale.func_70097_a(DamageSource.field_76369_e, 5));
		assertEquals(150, whale.getHealth());
		assertTrue(whale.func_70097_a(new DamageSource("generic"), 5));
		assertEquals(145, whale.getHealth());
	}

	/**
	 * Width 6 makes each whale span 3 blocks either side. The first covers x -2.5 to 3.5 and the
	 * one at 5.5 covers 2.5 to 8.5, so their boxes overlap between 2.5 and 3.5 and the check turns
	 * false.
	 */
	@Test
	void livesInWaterAndSpawnsOnlyWhereNoEntityOverlaps() {
		assertTrue(whale.func_70648_aU());
		assertFalse(whale.func_96092_aw());
		assertSame(CreatureAttribute.field_223222_a_, whale.func_70668_bt());
		assertTrue(whale.func_205019_a(world));
		ExampleHost.spawnWhale(world, 5.5, 40, 0.5);
		assertFalse(whale.func_205019_a(world));
	}

	/**
	 * The packet is handled on a second, empty world, so the entity it builds is the first in that
	 * world's list and must sit where the server whale stands.
	 */
	@Test
	void spawnPacketBuildsAWhaleOnTheClient() {
		World client = new World(64);
		whale.func_213297_N().handleOnClient(client);
		Entity built = client.entities.get(0);
		assertTrue(built instanceof WhaleEntity.CustomEntity);
		assertSame(WhaleEntity.entity, built.getType());
		assertEquals(Arrays.asList(0.5, 40.0, 0.5), Arrays.asList(built.func_226277_ct_(), built.func_226278_cu_(), built.func_226281_cx_()));
	}

	/**
	 * The rows give type, model class, shadow size, texture width and height, and box count;
	 * decayed's CreeperModel is expected to draw 0 boxes, so 0 corners.
	 */
	@ParameterizedTest
	@CsvSource({"whale, Modelwhale, 2, 512, 256, 9", "kiwi, Modelkiwi, 0.5, 64, 32, 5", "mo_o, Modelmoo, 0.5, 128, 64, 10",
			"mo_o_buttterfly_form, Modelbutterfly, 0.5, 32, 64, 8", "mo_o_shark_form, Modelshark, 0.5, 64, 64, 14",
			"decayed, CreeperModel, 0.5, 64, 32, 0"})
	void factoryGivesItsModelShadowAndShippedTexture(String name, String modelClass, float shadow, int width, int height, int boxes) throws Exception {
		EntityRenderer<?> renderer = renderer(name);
		EntityModel<Entity> model = model(name);
		assertEquals(modelClass, model.getClass().getSimpleName());
		assertEquals(shadow, renderer.shadowSize);
		// Splits namespace:path so that, for example, verdant_world:x.png is read from
		// /assets/verdant_world/x.png.
		String[] texture = renderer.func_110775_a(null).toString().split(":");
		BufferedImage image = ImageIO.read(getClass().getResource("/assets/" + texture[0] + "/" + texture[1]));
		assertEquals(width + "x" + height, image.getWidth() + "x" + image.getHeight());
		// The model's declared texture size must match the shipped image, so a resized texture
		// without a matching model change fails here.
		assertEquals(width + "x" + height, model.field_78090_t + "x" + model.field_78089_u);
		// Each box hands on its 8 corners once: a child drawn twice, or a part left out, changes the count.
		assertEquals(8 * boxes, ExampleHost.corners(model));
	}

	@Test
	void animationsMoveWithTheLimbSwingAndRestAtZero() throws Exception {
		EntityModel<Entity> kiwi = model("kiwi"), moo = model("mo_o"), butterfly = model("mo_o_buttterfly_form"), shark = model("mo_o_shark_form");
		// A limb swing of 0.5 with amount 1 gives the swinging legs cos(0.5), about 0.8776; a head
		// yaw of 30 degrees is about 0.5236 radians.
		float swing = (float) Math.cos(0.5F), headYaw = (float) Math.toRadians(30);
		for (EntityModel<Entity> model : new EntityModel[]{kiwi, moo, butterfly, shark})
			model.func_225597_a_(null, 0.5F, 1, 0, 30, 15);
		assertEquals(-swing, angle(kiwi, "left_leg", 0), 1e-6);
		assertEquals(swing, angle(kiwi, "right_leg", 0), 1e-6);
		assertEquals(headYaw, angle(kiwi, "head", 1), 1e-6);
		// These are compared without tolerance: the bill must copy the head's angles exactly.
		assertEquals(angle(kiwi, "head", 1), angle(kiwi, "bill", 1));
		assertEquals(angle(kiwi, "head", 0), angle(kiwi, "bill", 0));
		assertEquals(headYaw, angle(butterfly, "Head", 1), 1e-6);
		for (String leg : new String[]{"leg1", "leg4"})
			assertEquals(-swing, angle(moo, leg, 0), 1e-6);
		for (String leg : new String[]{"leg2", "leg3"})
			assertEquals(swing, angle(moo, leg, 0), 1e-6);
		// The wings run at 0.6662 of the limb swing: cos(0.5 x 0.6662) = cos(0.3331), about
		// 0.9450, mirrored on the right wing.
		assertEquals(Math.cos(0.5 * 0.6662), angle(butterfly, "LeftWing", 1), 1e-6);
		assertEquals(-angle(butterfly, "LeftWing", 1), angle(butterfly, "RightWing", 1), 1e-6);
		assertEquals(swing, angle(shark, "tail_r1", 0), 1e-6);
		// The tail's third angle is a fixed 1.5708, compared exactly as a float.
		assertEquals(1.5708F, angle(shark, "tail_r1", 2));
		// The drawn head turns with the look: its corners move when only the look changes.
		double[] z = {0, 0};
		// Sums the depth of every corner drawn. Between the two renders only the look changes,
		// from 30 and 15 to 0 and 0, so the sums must differ by more than 1.
		butterfly.func_225598_a_(new MatrixStack(), (x, y, depth) -> z[0] += depth, 0, 0, 1, 1, 1, 1);
		butterfly.func_225597_a_(null, 0.5F, 1, 0, 0, 0);
		butterfly.func_225598_a_(new MatrixStack(), (x, y, depth) -> z[1] += depth, 0, 0, 1, 1, 1, 1);
		assertTrue(Math.abs(z[1] - z[0]) > 1);

		// Amount 0 with the same look must bring every swinging part back to 0, whatever the limb
		// swing.
		for (EntityModel<Entity> model : new EntityModel[]{kiwi, moo, butterfly, shark})
			model.func_225597_a_(null, 0.5F, 0, 0, 30, 15);
		for (String leg : new String[]{"left_leg", "right_leg"})
			assertEquals(0, angle(kiwi, leg, 0), 1e-6);
		for (String leg : new String[]{"leg1", "leg2", "leg3", "leg4"})
			assertEquals(0, angle(moo, leg, 0), 1e-6);
		for (String wing : new String[]{"LeftWing", "RightWing"})
			assertEquals(0, angle(butterfly, wing, 1), 1e-6);
		assertEquals(0, angle(shark, "tail_r1", 0), 1e-6);
	}
}
