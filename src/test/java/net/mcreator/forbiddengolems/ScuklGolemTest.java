/*
 * Tests the scukl golem spawned at (0.5, 1, 0.5). Kills earn it souls, and with five souls a
 * monster within reach sets off the burst. The burst empties the souls, hurts and slows nearby
 * monsters, then cools down. Another path bursts once at low health without souls, and the last
 * test covers fall damage and saving the burst fields.
 */
package net.mcreator.forbiddengolems;

import static net.mcreator.forbiddengolems.init.ForbiddenGolemsModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.forbiddengolems.entity.ScuklGolemEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.Zombie;

import org.junit.jupiter.api.Test;

// The golem has no AI here, so that only its burst hurts the zombies around it
class ScuklGolemTest extends GolemTest {
	ScuklGolemEntity golem = spawn(SCUKL_GOLEM.get(), 0.5, 0.5);

	@Test
	void killsGiveSoulsAndFiveSoulsWithAMonsterNearMakeItBurstThenCoolDown() {
		golem.m_21557_(true);
		for (int i = 0; i < 6; i++)
			dummy(0.5, 3.5).m_6469_(golem.m_269291_().m_269333_(golem), 50);
		// Six kills leave the count at 5, so it stops at five.
		assertEquals(5, golem.getSoulCount());
		Zombie far = dummy(6.5, 0.5);
		// A monster 6 blocks away does not set off the burst; one 3 blocks away does on the next
		// tick, and the souls drop to 0.
		tick(1);
		assertFalse(golem.isSkul());
		Zombie near = dummy(3.5, 0.5);
		tick(1);
		assertTrue(golem.isSkul() && golem.getSoulCount() == 0);
		// While bursting, m_7327_ on the near zombie returns false.
		assertFalse(golem.m_7327_(near));
		tick(9);
		// Nine ticks later the near zombie is at 14, the far one still at 20, and the golem has no
		// horizontal speed. The near zombie has the effect the test calls slowness at amplifier
		// 255 for 25 ticks, and f_216964_ for 60.
		assertTrue(near.m_21223_() == 14 && far.m_21223_() == 20 && golem.m_20184_().m_165925_() == 0);
		MobEffectInstance slowness = near.m_21124_(MobEffects.f_19597_);
		assertTrue(slowness.getAmplifier() == 255 && slowness.getDuration() == 25 && near.m_21124_(MobEffects.f_216964_).getDuration() == 60);
		assertTrue(level.sounds.contains(SoundEvents.f_215771_));
		near.m_6469_(golem.m_269291_().m_269333_(golem), 50);
		// A kill made during the burst adds no soul.
		assertEquals(0, golem.getSoulCount());
		// Fifty more ticks end the burst. Then, with 5 souls and a monster near, the next burst
		// comes only on tick 150 and not before.
		tick(50);
		assertFalse(golem.isSkul());
		golem.setSoulCount(5);
		dummy(3.5, 0.5);
		for (int i = 1; i <= 150; i++) {
			tick(1);
			assertEquals(i == 150, golem.isSkul(), "tick " + i);
		}
	}

	@Test
	void atLowHealthItBurstsOnceWithoutSoulsUntilItHealsAbove40Percent() {
		golem.m_21557_(true);
		dummy(3.5, 0.5);
		// Health 24 of 80 is 30%, which bursts without souls. After that, a new monster and 150
		// ticks bring no second burst.
		golem.m_21153_(24);
		tick(1);
		assertTrue(golem.isSkul());
		tick(59);
		dummy(3.5, 0.5);
		tick(150);
		assertFalse(golem.isSkul());
		// Health 33 is above 40% of 80, which is 32, and this resets the trigger, so dropping to
		// 24 bursts again at once.
		golem.m_21153_(33);
		tick(1);
		golem.m_21153_(24);
		tick(1);
		assertTrue(golem.isSkul());
	}

	@Test
	void fallDoesntHurtItAndItsBurstStateSurvivesSaveAndLoad() {
		// Fall damage is refused and health stays 80; the five burst fields must load and be saved
		// back unchanged.
		assertFalse(golem.m_6469_(golem.m_269291_().m_268989_(), 10));
		assertEquals(80, golem.m_21223_());
		CompoundTag tag = new CompoundTag();
		tag.m_128405_("SoulCount", 3);
		tag.m_128379_("IsSkul", true);
		tag.m_128405_("SkulCooldown", 100);
		tag.m_128405_("SkulRecoveryTicks", 10);
		tag.m_128379_("TriggeredLowHealth", true);
		CompoundTag saved = reload(golem, tag);
		assertTrue(golem.getSoulCount() == 3 && golem.isSkul() && saved.m_128451_("SoulCount") == 3 && saved.m_128471_("IsSkul"));
		assertTrue(saved.m_128451_("SkulCooldown") == 100 && saved.m_128451_("SkulRecoveryTicks") == 10 && saved.m_128471_("TriggeredLowHealth"));
	}
}
