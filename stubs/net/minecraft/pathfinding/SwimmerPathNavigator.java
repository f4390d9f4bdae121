// Stand-in for Minecraft's SwimmerPathNavigator: paths only to points in water.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SwimmerPathNavigator extends PathNavigator {
	public SwimmerPathNavigator(MobEntity entity, World world) {
		super(entity, world);
	}

	@Override
	protected boolean canReach(BlockPos pos) {
		return world.isWater(pos);
	}
}
