// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
	public static float m_14031_(float radians) { // sin
		// Exact sine; Minecraft reads a lookup table.
		return (float) Math.sin(radians);
	}

	public static float m_14089_(float radians) { // cos
		return (float) Math.cos(radians);
	}

	public static int floor(double value) {
		return (int) Math.floor(value);
	}
}
