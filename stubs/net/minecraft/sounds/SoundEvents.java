// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent f_12008_ = new SoundEvent("entity.iron_golem.hurt"); // IRON_GOLEM_HURT
	public static final SoundEvent f_12010_ = new SoundEvent("entity.iron_golem.step"); // IRON_GOLEM_STEP
	public static final SoundEvent f_12059_ = new SoundEvent("entity.iron_golem.death"); // IRON_GOLEM_DEATH
	public static final SoundEvent f_12512_ = new SoundEvent("entity.tnt.primed"); // TNT_PRIMED
	public static final SoundEvent f_215771_ = new SoundEvent("entity.warden.sonic_boom"); // WARDEN_SONIC_BOOM
}
