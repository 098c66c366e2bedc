// Stand-in for Minecraft's HurtByTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
	private int timestamp;

	/**
	 * Ignores toIgnoreDamage, where Minecraft's skips attackers of those classes.
	 */
	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob);
	}

	@Override
	public boolean m_8036_() { // canUse
		LivingEntity attacker = mob.m_21188_();
		return attacker != null && attacker.m_6084_() && mob.getLastHurtByMobTimestamp() != timestamp;
	}

	@Override
	public void m_8056_() { // start
		mob.m_6710_(mob.m_21188_());
		timestamp = mob.getLastHurtByMobTimestamp();
	}
}
