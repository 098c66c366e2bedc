/*
 * Tests the magma golem spawned at (0.5, 1, 0.5). A target 10 blocks away starts a meteor leap
 * that ends in an explosion and then a rest. A target 4 blocks away takes burning hits with
 * knockback, and fall, lava, fire and explosion damage are refused. The meteor fields must
 * round-trip through a saved tag.
 */
package net.mcreator.forbiddengolems;

import static net.mcreator.forbiddengolems.init.ForbiddenGolemsModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.forbiddengolems.entity.MagmaGolemEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class MagmaGolemTest extends GolemTest {
	MagmaGolemEntity golem = spawn(MAGMA_GOLEM.get(), 0.5, 0.5);

	@Test
	void aFarTargetGetsAMeteorThatExplodesWhereItLandsThenTheGolemRests() {
		Zombie zombie = dummy(10.5, 0.5);
		tick(1);
		// A single tick with the target 10 blocks away is enough to start the meteor and its
		// meteorito animation.
		assertTrue(golem.isMeteor());
		assertEquals("meteorito", golem.animationprocedure);
		// After nine ticks the golem is not yet rising; the tenth tick launches it at least 1.35
		// up and more than 1 along x.
		tick(8);
		assertTrue(golem.m_20184_().f_82480_ <= 0);
		tick(1);
		assertTrue(golem.m_20184_().f_82480_ >= 1.35 && golem.m_20184_().x > 1);
		// flight counts ticks until isMeteor turns false, and the golem must be on the ground
		// within 40.
		int flight = 0;
		for (; golem.isMeteor(); flight++)
			tick(1);
		assertTrue(flight < 40 && golem.m_20096_());
		Explosion explosion = level.explosions.get(0);
		// The landing explosion has radius 4, no fire and NONE interaction, and sits at the
		// golem's x; the golem keeps its full 50 health.
		assertTrue(explosion.radius() == 4 && !explosion.fire() && explosion.interaction() == Level.ExplosionInteraction.NONE && explosion.x() == golem.m_20185_());
		assertEquals(50, golem.m_21223_());
		// The 3 by 3 blocks around m_20183_() at the golem's own height must become f_50083_.
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++)
				assertTrue(level.m_8055_(golem.m_20183_().m_7918_(x, 0, z)).m_60713_(Blocks.f_50083_));
		// The zombie is held 2 blocks east for 40 ticks, then 10 blocks to either side in turn. No
		// meteor starts before tick 201, and the zombie stays at 20 the whole time.
		for (int i = 1; i <= 201; i++) {
			zombie.m_6034_(golem.m_20185_() + (i <= 40 ? 2 : i % 2 == 0 ? 10 : -10), 1, golem.m_20189_());
			tick(1);
			assertEquals(i == 201, golem.isMeteor(), "tick " + i);
			assertEquals(20, zombie.m_21223_());
		}
	}

	@Test
	void aNearTargetGetsBurningHitsAndFireLavaFallAndExplosionsDontHurtIt() {
		Zombie zombie = dummy(4.5, 0.5);
		tick(20);
		assertFalse(golem.isMeteor());
		// Twenty ticks with the zombie 4 blocks away leave it at 13 of 20 health, and no meteor
		// starts.
		assertEquals(13, zombie.m_21223_());
		Zombie hit = dummy(0.5, 2.5);
		// With 180 as the fourth argument, the hit sets m_20094_ to 100 and pushes the zombie 0.35
		// along negative z.
		golem.m_7678_(0.5, 1, 0.5, 180, 0);
		assertTrue(golem.m_7327_(hit));
		assertEquals(100, hit.m_20094_());
		assertEquals(-0.35, hit.m_20184_().z, 1e-6);
		DamageSources sources = golem.m_269291_();
		// Each of these sources is refused and health stays 50, while a mob attack from the zombie
		// is accepted.
		for (var source : List.of(sources.m_269387_(), sources.m_269549_(), sources.m_269233_(), sources.m_268989_(), sources.m_269036_(null, null), sources.m_269036_(golem, golem)))
			assertFalse(golem.m_6469_(source, 10));
		assertEquals(50, golem.m_21223_());
		assertTrue(golem.m_6469_(sources.m_269333_(zombie), 10));
	}

	@Test
	void meteorCooldownAndRecoverySurviveSaveAndLoad() {
		// A tag with the meteor on, cooldown 120 and recovery 30 must load and then be saved back
		// with the same values.
		CompoundTag tag = new CompoundTag();
		tag.m_128379_("IsMeteor", true);
		tag.m_128405_("MeteorCooldown", 120);
		tag.m_128405_("MeteorRecoveryTicks", 30);
		CompoundTag saved = reload(golem, tag);
		assertTrue(golem.isMeteor() && saved.m_128471_("IsMeteor") && saved.m_128451_("MeteorCooldown") == 120 && saved.m_128451_("MeteorRecoveryTicks") == 30);
	}
}
