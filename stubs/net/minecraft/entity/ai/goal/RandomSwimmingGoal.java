// Stand-in for Minecraft's RandomSwimmingGoal: keeps its speed and interval.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomSwimmingGoal extends Goal {
	public final double speed;
	public final int interval;

	public RandomSwimmingGoal(CreatureEntity creature, double speed, int interval) {
		this.speed = speed;
		this.interval = interval;
	}
}
