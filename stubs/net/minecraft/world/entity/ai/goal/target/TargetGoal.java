// Stand-in for Minecraft's TargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	protected final Mob mob;

	protected TargetGoal(Mob mob) {
		this.mob = mob;
		this.m_7021_(EnumSet.of(Flag.TARGET));
	}

	protected double getFollowDistance() {
		return mob.m_21133_(Attributes.f_22277_);
	}

	/**
	 * Checks only life and follow distance, where Minecraft's also weighs teams, sight and player
	 * invulnerability.
	 */
	@Override
	public boolean m_8045_() { // canContinueToUse
		LivingEntity target = mob.m_5448_();
		return target != null && target.m_6084_() && mob.m_20280_(target) <= getFollowDistance() * getFollowDistance();
	}

	@Override
	public void m_8041_() { // stop
		mob.m_6710_(null);
	}
}
