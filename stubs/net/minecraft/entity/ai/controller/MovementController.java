// Stand-in for Minecraft's MovementController: the move target and speed, and the turn limit.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;

public class MovementController {
	protected double field_75646_b, field_75647_c, field_75644_d, field_75645_e;
	protected Action field_188491_h = Action.WAIT;

	public MovementController(MobEntity mob) {
	}

	public void setMoveTo(double x, double y, double z, double speed) {
		field_75646_b = x;
		field_75647_c = y;
		field_75644_d = z;
		field_75645_e = speed;
		field_188491_h = Action.MOVE_TO;
	}

	// The stand-in does not walk a mob: its own controller only ends the move.
	public void func_75641_c() {
		field_188491_h = Action.WAIT;
	}

	protected float func_75639_a(float angle, float target, float maxChange) {
		return angle + Math.max(-maxChange, Math.min(maxChange, MathHelper.wrapDegrees(target - angle)));
	}

	public enum Action {
		WAIT, MOVE_TO
	}
}
