// Stand-in for Minecraft's PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PathNavigation {
	private final Mob mob;
	private Entity destination;
	private double speedModifier;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	/**
	 * Always true here; Minecraft's gives false when no path is found.
	 */
	public boolean moveTo(Entity entity, double speedModifier) {
		this.destination = entity;
		this.speedModifier = speedModifier;
		return true;
	}

	public void m_26573_() { // stop
		destination = null;
	}

	// Sets the mob's horizontal movement toward the destination at its speed, until it stands within a block of it
	public void tick() {
		if (destination == null)
			return;
		double dx = destination.m_20185_() - mob.m_20185_(), dz = destination.m_20189_() - mob.m_20189_();
		double distance = Math.sqrt(dx * dx + dz * dz);
		if (distance < 1.0) {
			m_26573_();
			return;
		}
		double step = mob.m_21133_(Attributes.f_22279_) * speedModifier / distance;
		mob.m_20334_(dx * step, mob.m_20184_().f_82480_, dz * step);
	}
}
