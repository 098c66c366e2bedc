// Stand-in for Minecraft's BlockPos (with the members of Vec3i, which it extends there).
package net.minecraft.core;

import net.minecraft.util.Mth;

public record BlockPos(int x, int y, int z) {
	public static BlockPos containing(double x, double y, double z) {
		return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z));
	}

	public int m_123341_() { // getX
		return x;
	}

	public int m_123342_() { // getY
		return y;
	}

	public int m_123343_() { // getZ
		return z;
	}

	public BlockPos m_7918_(int dx, int dy, int dz) { // offset
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos m_7495_() { // below
		return m_7918_(0, -1, 0);
	}

	public BlockPos m_122012_() { // north
		return m_7918_(0, 0, -1);
	}

	public BlockPos m_122019_() { // south
		return m_7918_(0, 0, 1);
	}

	public BlockPos m_122024_() { // west
		return m_7918_(-1, 0, 0);
	}

	public BlockPos m_122029_() { // east
		return m_7918_(1, 0, 0);
	}
}
