// Stand-in for Minecraft's PathNavigator: a straight path to a point, set on the move controller each tick until reached.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class PathNavigator {
	protected final MobEntity entity;
	protected final World world;
	private Vector3d target;
	private double speed;

	public PathNavigator(MobEntity entity, World world) {
		this.entity = entity;
		this.world = world;
	}

	/**
	 * The point is the whole path, needing only a non-solid block; Minecraft searches a path of
	 * nodes.
	 */
	public boolean tryMoveTo(double x, double y, double z, double speed) {
		if (!canReach(new BlockPos(x, y, z)))
			return false;
		target = new Vector3d(x, y, z);
		this.speed = speed;
		return true;
	}

	protected boolean canReach(BlockPos pos) {
		return !world.isSolid(pos);
	}

	public void clearPath() {
		target = null;
	}

	public boolean func_75500_f() {
		return target == null;
	}

	public void tick() {
		if (target == null)
			return;
		Vector3d offset = target.func_72441_c(-entity.func_226277_ct_(), -entity.func_226278_cu_(), -entity.func_226281_cx_());
		if (offset.x * offset.x + offset.y * offset.y + offset.z * offset.z < 1)
			target = null;
		else
			entity.field_70765_h.setMoveTo(target.x, target.y, target.z, speed);
	}
}
