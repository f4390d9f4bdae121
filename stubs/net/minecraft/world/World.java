// Stand-in for Minecraft's World: entities, water up to a sea level over solid ground below y 0, and the sounds played.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;

import java.util.ArrayList;
import java.util.List;

public class World implements IServerWorld {
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	private final int seaLevel;

	public World(int seaLevel) {
		this.seaLevel = seaLevel;
	}

	@Override
	public boolean isWater(BlockPos pos) {
		return pos.y >= 0 && pos.y < seaLevel;
	}

	@Override
	public boolean isSolid(BlockPos pos) {
		return pos.y < 0;
	}

	/**
	 * Counts every other overlapping entity; Minecraft skips removed entities and ones that don't
	 * block spawning.
	 */
	@Override
	public boolean func_195585_a(Entity entity, VoxelShape shape) {
		for (Entity other : entities)
			if (other != entity && shape.box.intersects(other.func_174813_aQ()))
				return false;
		return true;
	}

	public void addEntity(Entity entity) {
		entities.add(entity);
	}

	public void playSound(SoundEvent sound, float volume, float pitch) {
		sounds.add(sound.getRegistryName() + " " + volume + " " + pitch);
	}

	public void tick() {
		new ArrayList<>(entities).forEach(Entity::tick);
	}
}
