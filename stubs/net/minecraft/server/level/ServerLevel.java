// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel() {
		super(false);
	}

	public void tick() {
		gameTime++;
		for (Entity entity : entities.toArray(new Entity[0]))
			if (!entity.m_213877_())
				entity.m_8119_();
		entities.removeIf(Entity::m_213877_);
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) { // sendParticles
		// Ignores count, spread and speed; Minecraft returns players reached, not 1.
		particles.add(new Particle(particle, x, y, z));
		return 1;
	}
}
