// Stand-in for Minecraft's IWorldReader: water, solid ground and entity overlap.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;

public interface IWorldReader {
	boolean isWater(BlockPos pos);

	boolean isSolid(BlockPos pos);

	boolean func_195585_a(Entity entity, VoxelShape shape);
}
