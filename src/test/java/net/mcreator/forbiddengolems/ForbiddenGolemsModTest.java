/*
 * Tests what loading and block placement produce. The three entity types, their spawn eggs and the
 * tab must be registered with the expected health and armor. A pumpkin placed on a T of the right
 * block must spawn the matching golem and clear the blocks. The last test builds Ts that must
 * fail, plus one in a client level, and expects no entity, no level event and the pumpkin still in
 * place.
 */
package net.mcreator.forbiddengolems;

import static example.GolemsExample.buildGolem;
import static example.GolemsExample.buildT;
import static example.GolemsExample.place;
import static net.mcreator.forbiddengolems.init.ForbiddenGolemsModItems.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.forbiddengolems.entity.MagmaGolemEntity;
import net.mcreator.forbiddengolems.entity.ScuklGolemEntity;
import net.mcreator.forbiddengolems.entity.TNTGolemEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.Test;

class ForbiddenGolemsModTest extends GolemTest {
	@Test
	void loadingRegistersTheGolemsTheirEggsAndTheTab() {
		String[] names = {"tnt_golem", "magma_golem", "scukl_golem"};
		// The rows follow names: the TNT golem has 20 health and 0 armor, the magma golem 50 and
		// 0, and the scukl golem 80 and 8. Current and max health must both equal the first value.
		double[][] healthAndArmor = {{20, 0}, {50, 0}, {80, 8}};
		for (int i = 0; i < 3; i++) {
			var type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("forbidden_golems", names[i]));
			// Each egg's getType(null) must be the very same EntityType instance that is
			// registered under the golem's name.
			assertSame(type, ((ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("forbidden_golems", names[i] + "_spawn_egg"))).getType(null));
			LivingEntity golem = (LivingEntity) type.m_20615_(level);
			assertTrue(golem.m_21223_() == healthAndArmor[i][0] && golem.m_21233_() == healthAndArmor[i][0] && golem.m_21133_(Attributes.f_22284_) == healthAndArmor[i][1]);
		}
		// The tab is looked up by forbidden_golems:forbidden_golems, and its display items must be
		// the three eggs in this order.
		CreativeModeTab tab = ForgeRegistry.<CreativeModeTab>byKey(Registries.f_279569_.location()).getValue(new ResourceLocation("forbidden_golems:forbidden_golems"));
		assertEquals(List.of(TNT_GOLEM_SPAWN_EGG.get(), MAGMA_GOLEM_SPAWN_EGG.get(), SCUKL_GOLEM_SPAWN_EGG.get()), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
	}

	@Test
	void aPumpkinOnATSpawnsItsGolemWhereTheUpperBlockWas() {
		buildGolem(level, 0, 0, f_50077_, false);
		buildGolem(level, 10, 5, f_50450_, true);
		buildGolem(level, -10, 0, f_220855_, false);
		// getAllEntities must list the TNT, magma and scukl golems in the order their Ts were
		// built.
		List<Entity> golems = level.getAllEntities();
		assertTrue(golems.size() == 3 && golems.get(0) instanceof TNTGolemEntity tnt && tnt.getPhase() == 0);
		assertTrue(golems.get(1) instanceof MagmaGolemEntity && golems.get(2) instanceof ScuklGolemEntity);
		// The T at x 10, z 5 has its upper block at (10, 2, 5), so the magma golem stands at that
		// block's bottom centre, (10.5, 2.0, 5.5).
		assertEquals("10.5 2.0 5.5", golems.get(1).m_20185_() + " " + golems.get(1).m_20186_() + " " + golems.get(1).m_20189_());
		BlockPos upper = new BlockPos(10, 2, 5);
		// The pumpkin position and the four T blocks must all pass m_46859_, and each must have a
		// 2001 level event whose data is Block.m_49956_ of the T block's state.
		for (BlockPos pos : List.of(upper.m_7918_(0, 1, 0), upper, upper.m_7495_(), upper.m_122012_(), upper.m_122019_()))
			assertTrue(level.m_46859_(pos) && level.levelEvents.contains(new Level.LevelEvent(2001, pos, Block.m_49956_(f_50450_.m_49966_()))));
		// Five events for each of the three golems make 15.
		assertEquals(15, level.levelEvents.size());
	}

	@Test
	void incompleteMixedOrOtherTsAndClientLevelsSpawnNothing() {
		// Four Ts fail here. The one at x 0 has f_50016_ in place of its arm at x 1, and the one
		// at x 5 has f_50450_ as its lower block. The one at x 10 is stone, and the one at x 15
		// gets f_220855_ on top instead of the pumpkin.
		buildT(level, 0, 0, f_50077_, false);
		level.m_7731_(new BlockPos(1, 2, 0), f_50016_.m_49966_(), 3);
		buildT(level, 5, 0, f_50077_, false);
		level.m_7731_(new BlockPos(5, 1, 0), f_50450_.m_49966_(), 3);
		buildT(level, 10, 0, STONE, false);
		for (int x : new int[] {0, 5, 10})
			place(level, new BlockPos(x, 3, 0), f_50143_);
		buildT(level, 15, 0, f_220855_, false);
		place(level, new BlockPos(15, 3, 0), f_220855_);
		// A complete T with a pumpkin must not spawn anything in new Level(true).
		Level client = new Level(true);
		buildGolem(client, 0, 0, f_50077_, false);
		for (Level l : List.of(level, client))
			assertTrue(l.getAllEntities().isEmpty() && l.levelEvents.isEmpty() && l.m_8055_(new BlockPos(0, 3, 0)).m_60713_(f_50143_));
	}
}
