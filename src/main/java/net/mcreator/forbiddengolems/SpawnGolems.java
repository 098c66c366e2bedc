/*
 * Replaces a T-shaped build with a golem once a block of type Blocks.f_50143_ is placed on top.
 * onBlockPlace passes the placed position to checkAndSpawnGolem, which derives base and torso by
 * applying m_7495_ twice and tries the tnt, magma and sculk block types through checkStructure. A
 * match clears the head, the column and one arm pair via triggerBlockBreakEffect, then spawns the
 * golem chosen by the type string at the base.
 */
package net.mcreator.forbiddengolems;

import net.mcreator.forbiddengolems.entity.MagmaGolemEntity;
import net.mcreator.forbiddengolems.entity.ScuklGolemEntity;
import net.mcreator.forbiddengolems.entity.TNTGolemEntity;
import net.mcreator.forbiddengolems.init.ForbiddenGolemsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SpawnGolems {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Block events are posted on the default Forge bus, not the MOD bus of the outer class, so
	 * this handler sits in its own subscriber class.
	 */
	@Mod.EventBusSubscriber
	public static class SpawnGolemsForgeBusEvents {
		@SubscribeEvent
		public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
			LevelAccessor world = event.getLevel();
			// Only runs when world.m_5776_() is false and the placed state is Blocks.f_50143_; any
			// other placed block is ignored.
			if (!world.m_5776_() && event.getState().m_60713_(Blocks.f_50143_)) {
				checkAndSpawnGolem(world, event.getPos());
			}
		}
	}

	// Lógica principal de construcción
	private static void checkAndSpawnGolem(LevelAccessor world, BlockPos pumpkinPos) {
		BlockPos base = pumpkinPos.m_7495_();
		BlockPos torso = base.m_7495_();

		// Comprobar cada tipo de Golem
		checkStructure(world, pumpkinPos, base, torso, Blocks.f_50077_, "tnt");
		checkStructure(world, pumpkinPos, base, torso, Blocks.f_50450_, "magma");
		checkStructure(world, pumpkinPos, base, torso, Blocks.f_220855_, "sculk");
	}

	private static void checkStructure(LevelAccessor world, BlockPos head, BlockPos base, BlockPos torso, Block blockType, String type) {
		if (world.m_8055_(base).m_60713_(blockType) && world.m_8055_(torso).m_60713_(blockType)) {
			// Comprobar brazos (forma de T)
			boolean axisX = world.m_8055_(base.m_122029_()).m_60713_(blockType) && world.m_8055_(base.m_122024_()).m_60713_(blockType);
			boolean axisZ = world.m_8055_(base.m_122012_()).m_60713_(blockType) && world.m_8055_(base.m_122019_()).m_60713_(blockType);

			// Either arm pair is enough; when both match, axisX wins and only the
			// m_122029_/m_122024_ arms are cleared, leaving the other pair standing.
			if (axisX || axisZ) {
				// ¡Estructura válida!
				// EFECTOS: Romper bloques evento 2001
				triggerBlockBreakEffect(world, head, blockType);
				triggerBlockBreakEffect(world, base, blockType);
				triggerBlockBreakEffect(world, torso, blockType);
				
				if (axisX) {
					triggerBlockBreakEffect(world, base.m_122029_(), blockType);
					triggerBlockBreakEffect(world, base.m_122024_(), blockType);
				} else {
					triggerBlockBreakEffect(world, base.m_122012_(), blockType);
					triggerBlockBreakEffect(world, base.m_122019_(), blockType);
				}

				// SPAWN: Spawnear exactamente en la base
				if (world instanceof ServerLevel serverLevel) {
					if (type.equals("tnt")) {
						TNTGolemEntity e = ForbiddenGolemsModEntities.TNT_GOLEM.get().m_20615_(serverLevel);
						// A null from m_20615_ skips the spawn, but the blocks are already
						// cleared, and no golem is spawned at all unless world is a ServerLevel.
						if (e != null) {
							e.setPhase(0);
							// Adding 0.5 centres the golem on the base block: a base at (10, 64,
							// -3) gives (10.5, 64.0, -2.5), with both trailing arguments zero.
							e.m_7678_(base.m_123341_() + 0.5, base.m_123342_(), base.m_123343_() + 0.5, 0, 0);
							serverLevel.m_7967_(e);
						}
					} else if (type.equals("magma")) {
						MagmaGolemEntity e = ForbiddenGolemsModEntities.MAGMA_GOLEM.get().m_20615_(serverLevel);
						if (e != null) {
							e.m_7678_(base.m_123341_() + 0.5, base.m_123342_(), base.m_123343_() + 0.5, 0, 0);
							serverLevel.m_7967_(e);
						}
					} else if (type.equals("sculk")) {
						ScuklGolemEntity e = ForbiddenGolemsModEntities.SCUKL_GOLEM.get().m_20615_(serverLevel);
						if (e != null) {
							e.m_7678_(base.m_123341_() + 0.5, base.m_123342_(), base.m_123343_() + 0.5, 0, 0);
							serverLevel.m_7967_(e);
						}
					}
				}
			}
		}
	}

	private static void triggerBlockBreakEffect(LevelAccessor world, BlockPos pos, Block block) {
		if (world instanceof Level level) {
			// Evento 2001: partículas y sonido de rotura; después se quita el bloque
			level.m_46796_(2001, pos, Block.m_49956_(block.m_49966_()));
			world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		}
	}
}
