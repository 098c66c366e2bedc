// Stand-in for Minecraft's RandomLookAroundGoal: mobs don't look around idly in the stand-in, so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
	public RandomLookAroundGoal(Mob mob) {
	}

	@Override
	public boolean m_8036_() { // canUse
		return false;
	}
}
