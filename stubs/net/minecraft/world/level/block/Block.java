// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private static final List<BlockState> BLOCK_STATE_REGISTRY = new ArrayList<>();
	private final boolean solid;
	private final BlockState defaultState;

	public Block(String name, boolean solid) {
		this.solid = solid;
		this.defaultState = new BlockState(this);
		BLOCK_STATE_REGISTRY.add(defaultState);
	}

	public static int m_49956_(BlockState state) { // getId
		return state == null ? 0 : BLOCK_STATE_REGISTRY.indexOf(state);
	}

	public BlockState m_49966_() { // defaultBlockState
		return defaultState;
	}

	public boolean isSolid() {
		return solid;
	}
}
