package net.mcreator.forbiddengolems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;

import example.GolemsExample;

// The mod as Forge loads it on the client side, in a level with a stone floor
abstract class GolemTest {
	/**
	 * JUnit makes a new instance for each test, so each test starts on a fresh floor.
	 */
	ServerLevel level = GolemsExample.stoneFloor();

	@BeforeAll
	static void loadMod() throws Exception {
		ModLoader.load(ForbiddenGolemsMod.class, Dist.CLIENT);
	}

	<T extends Entity> T spawn(EntityType<T> type, double x, double z) {
		return GolemsExample.spawn(level, type, x, z);
	}

	// A zombie with no AI: it stays where it is put and does not fight back
	Zombie dummy(double x, double z) {
		Zombie zombie = spawn(EntityType.f_20501_, x, z);
		zombie.m_21557_(true);
		return zombie;
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	// Loads the tag into the entity, then saves the entity into a new tag
	static CompoundTag reload(Entity entity, CompoundTag tag) {
		// The returned tag shows what the entity keeps after loading the given one.
		entity.m_20258_(tag);
		return entity.m_20240_(new CompoundTag());
	}
}
