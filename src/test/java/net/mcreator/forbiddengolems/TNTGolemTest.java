/*
 * Tests the TNT golem and the targeting that all golems share. Golems and zombies pick each other
 * as targets, and golem hits knock back. A lethal hit ignites the golem instead of killing it, and
 * each fuse explodes after 30 ticks and splits the golem into two smaller ones until the third
 * phase. Fall and explosion damage are refused, and phase and fuse survive save and load.
 */
package net.mcreator.forbiddengolems;

import static net.mcreator.forbiddengolems.init.ForbiddenGolemsModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.forbiddengolems.entity.TNTGolemEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class TNTGolemTest extends GolemTest {
	TNTGolemEntity golem = spawn(TNT_GOLEM.get(), 0.5, 0.5);

	@Test
	void monstersHuntEachGolemAndGolemsHitThem() {
		Zombie zombie = dummy(5.5, 0.5);
		tick(10);
		// Ten ticks with the zombie 5 blocks away leave it at 15 of 20.
		assertEquals(15, zombie.m_21223_());
		Zombie pushed = dummy(0.5, 2.5);
		// With 90 as the fourth argument, the hit pushes the zombie 0.35 along negative x and 0.25
		// up.
		golem.m_7678_(0.5, 1, 0.5, 90, 0);
		assertTrue(golem.m_7327_(pushed));
		assertEquals(-0.35, pushed.m_20184_().x, 1e-6);
		assertEquals(0.25, pushed.m_20184_().f_82480_, 1e-6);
		assertEquals(0, pushed.m_20184_().z, 1e-6);
		for (var type : List.of(TNT_GOLEM, MAGMA_GOLEM, SCUKL_GOLEM)) {
			// Each type gets a fresh level, which replaces the field, and a zombie with AI 5
			// blocks away; after one tick the two must target each other.
			level = new ServerLevel();
			Mob golem = spawn(type.get(), 0.5, 0.5);
			zombie = spawn(EntityType.f_20501_, 5.5, 0.5);
			tick(1);
			assertTrue(zombie.m_5448_() == golem && golem.m_5448_() == zombie);
		}
	}

	@Test
	void aLethalHitFusesItAndItExplodesAndSplitsDownToTheThirdPhase() {
		Zombie zombie = dummy(10.5, 0.5);
		tick(1);
		// The 25 damage is more than the 20 health, yet the hit is refused. The golem is ignited
		// at 0.1 health with a sound, and both goal selectors are emptied.
		assertFalse(golem.m_6469_(golem.m_269291_().m_269333_(zombie), 25));
		assertTrue(golem.isIgnited() && golem.m_21223_() == 0.1F && level.sounds.contains(SoundEvents.f_12512_));
		assertTrue(golem.f_21345_.getAvailableGoals().isEmpty() && golem.f_21346_.getAvailableGoals().isEmpty());
		// Each row holds the explosion radius, then the children's max health, f_22279_ value and
		// scale. The last row has only radius 1 since no children follow. For example, phase 1
		// explodes at radius 4 and leaves two golems with 10 health and width 1.5 × 0.75 = 1.125.
		float[][] phases = {{4, 10, 0.28F, 0.75F}, {2, 5, 0.32F, 0.4F}, {1}};
		TNTGolemEntity fused = golem;
		for (int phase = 1; phase <= 3; phase++) {
			// Each fused golem is hit to start its fuse; it must still be there after 29 ticks and
			// be gone once the 30th brings its explosion.
			fused.m_6469_(fused.m_269291_().m_269333_(zombie), 25);
			List<TNTGolemEntity> before = golems();
			tick(29);
			assertTrue(level.explosions.size() == phase - 1 && !fused.m_213877_());
			tick(1);
			Explosion explosion = level.explosions.get(phase - 1);
			assertEquals(phases[phase - 1][0], explosion.radius());
			// Only the third explosion uses MOB interaction; the first two use NONE.
			assertEquals(phase == 3 ? Level.ExplosionInteraction.MOB : Level.ExplosionInteraction.NONE, explosion.interaction());
			assertTrue(fused.m_213877_());
			List<TNTGolemEntity> children = golems().stream().filter(g -> !before.contains(g)).toList();
			assertEquals(phase == 3 ? 0 : 2, children.size());
			for (TNTGolemEntity child : children) {
				assertEquals(phase, child.getPhase());
				assertEquals(phases[phase - 1][1], child.m_21233_());
				assertEquals(phases[phase - 1][2], child.m_21133_(Attributes.f_22279_), 1e-6);
				assertEquals(1.5F * phases[phase - 1][3], child.m_20205_(), 1e-6);
				if (phase == 1)
					assertSame(zombie, child.m_5448_());
				// The loop keeps the last child, so the next phase fuses one of the two.
				fused = child;
			}
		}
	}

	@Test
	void fallAndExplosionsDontHurtItAndPhaseAndFuseSurviveSaveAndLoad() {
		// Fall damage and both m_269036_ sources are refused, and health stays 20.
		for (var source : List.of(golem.m_269291_().m_268989_(), golem.m_269291_().m_269036_(null, null), golem.m_269291_().m_269036_(golem, golem)))
			assertFalse(golem.m_6469_(source, 5));
		assertEquals(20, golem.m_21223_());
		golem.setPhase(2);
		golem.setIgnited(true);
		// A fresh golem loaded from the saved tag must come back at phase 2, ignited, with max
		// health 5, the same value phase-2 children get in the split test.
		TNTGolemEntity loaded = TNT_GOLEM.get().m_20615_(level);
		CompoundTag saved = reload(loaded, golem.m_20240_(new CompoundTag()));
		assertTrue(loaded.getPhase() == 2 && loaded.isIgnited() && loaded.m_21233_() == 5 && saved.m_128451_("Phase") == 2 && saved.m_128471_("Ignited"));
	}

	private List<TNTGolemEntity> golems() {
		// Keeps only TNT golems, in the order getAllEntities gives them.
		return level.getAllEntities().stream().filter(e -> e instanceof TNTGolemEntity).map(e -> (TNTGolemEntity) e).toList();
	}
}
