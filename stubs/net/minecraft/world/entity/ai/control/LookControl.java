// Stand-in for Minecraft's LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
	private final Mob mob;

	public LookControl(Mob mob) {
		this.mob = mob;
	}

	public void m_24960_(Entity entity, float deltaYaw, float deltaPitch) { // setLookAt
		double dx = entity.m_20185_() - mob.m_20185_(), dz = entity.m_20189_() - mob.m_20189_();
		// Turns instantly, ignoring the deltas; Minecraft turns gradually in tick.
		mob.setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
	}
}
