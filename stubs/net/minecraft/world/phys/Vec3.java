// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

public class Vec3 {
	public final double x;
	public final double f_82480_; // y
	public final double z;

	public Vec3(double x, double y, double z) {
		this.x = x;
		this.f_82480_ = y;
		this.z = z;
	}

	public double m_165925_() { // horizontalDistanceSqr
		return x * x + z * z;
	}
}
