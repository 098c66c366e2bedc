// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

/**
 * Plain named records here; Minecraft's are registered particle types.
 */
public class ParticleTypes {
	public static final ParticleOptions f_123744_ = new ParticleOptions("flame"); // FLAME
	public static final ParticleOptions f_123745_ = new ParticleOptions("soul_fire_flame"); // SOUL_FIRE_FLAME
	public static final ParticleOptions f_123746_ = new ParticleOptions("soul"); // SOUL
	public static final ParticleOptions f_123747_ = new ParticleOptions("flash"); // FLASH
	public static final ParticleOptions f_123755_ = new ParticleOptions("large_smoke"); // LARGE_SMOKE
	public static final ParticleOptions f_123756_ = new ParticleOptions("lava"); // LAVA
	public static final ParticleOptions f_123762_ = new ParticleOptions("smoke"); // SMOKE
	public static final ParticleOptions f_123783_ = new ParticleOptions("ash"); // ASH
}
