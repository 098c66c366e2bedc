// Stand-in for Minecraft's LevelAccessor (with LevelReader's and LevelWriter's members the mod calls).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
	boolean m_5776_(); // isClientSide

	BlockState m_8055_(BlockPos pos); // getBlockState

	boolean m_7731_(BlockPos pos, BlockState state, int flags); // setBlock

	void m_46796_(int type, BlockPos pos, int data); // levelEvent
}
