// Stand-in for Minecraft's EntitySpawnPlacementRegistry: each entity type's placement rule.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.Heightmap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class EntitySpawnPlacementRegistry {
	public static final Map<EntityType<?>, Entry<?>> RULES = new LinkedHashMap<>();

	public static <T extends MobEntity> void func_209343_a(EntityType<T> type, PlacementType placementType, Heightmap.Type heightmapType,
			IPlacementPredicate<T> predicate) {
		// A second rule for the same type replaces the first here; Minecraft's registry throws on
		// a duplicate registration.
		RULES.put(type, new Entry<>(placementType, heightmapType, predicate));
	}

	public static class Entry<T extends Entity> {
		public final PlacementType placementType;
		public final Heightmap.Type heightmapType;
		public final IPlacementPredicate<T> predicate;

		Entry(PlacementType placementType, Heightmap.Type heightmapType, IPlacementPredicate<T> predicate) {
			this.placementType = placementType;
			this.heightmapType = heightmapType;
			this.predicate = predicate;
		}
	}

	public enum PlacementType {
		NO_RESTRICTIONS
	}

	@FunctionalInterface
	public interface IPlacementPredicate<T extends Entity> {
		boolean test(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random);
	}
}
