// Stand-in for Minecraft's Entity: a place, motion and box in a World; each tick moves it by its motion.
package net.minecraft.entity;

import net.minecraft.block.BlockState;
import net.minecraft.network.IPacket;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.ITag;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public float field_70177_z;
	private final EntityType<?> type;
	private double x, y, z;
	private Vector3d motion = new Vector3d(0, 0, 0);

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		field_70170_p = world;
	}

	public EntityType<?> getType() {
		return type;
	}

	public void setPosition(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public AxisAlignedBB func_174813_aQ() {
		return new AxisAlignedBB(x - type.width / 2, y, z - type.width / 2, x + type.width / 2, y + type.height, z + type.width / 2);
	}

	// Eyes sit at 0.85 of the height; water is the one fluid.
	public boolean func_208600_a(ITag<?> tag) {
		return tag == FluidTags.field_206959_a && field_70170_p.isWater(new BlockPos(x, y + type.height * 0.85, z));
	}

	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		field_70170_p.playSound(sound, volume, pitch);
	}

	// Blocks have no step sounds here.
	protected void func_180429_a(BlockPos pos, BlockState state) {
	}

	/**
	 * Throws here; in Minecraft's Entity this method is abstract.
	 */
	public IPacket<?> func_213297_N() {
		throw new UnsupportedOperationException("vanilla spawn packets");
	}

	public boolean func_96092_aw() {
		return true;
	}

	/**
	 * Moves by the whole motion with no collision or drag; Minecraft's Entity tick does not move
	 * by motion.
	 */
	public void tick() {
		setPosition(x + motion.x, y + motion.y, z + motion.z);
	}
}
