// Stand-in for Minecraft's BlockState (with BlockStateBase's members).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public boolean m_60713_(Block block) { // is
		return this.block == block;
	}

	public boolean m_60795_() { // isAir
		return block == Blocks.f_50016_;
	}

	public boolean m_280296_() { // isSolid
		return block.isSolid();
	}
}
