// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
	public int f_20916_; // hurtTime
	public final WalkAnimationState f_267362_ = new WalkAnimationState(); // walkAnimation
	private final AttributeSupplier attributes;
	private final Map<Attribute, AttributeInstance> attributeInstances = new HashMap<>();
	private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
	private float health;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private boolean swinging;
	private int swingTime;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = type.attributes;
		this.health = m_21233_();
	}

	@Override
	protected void m_8097_() { // defineSynchedData
	}

	@Override
	protected void m_7380_(CompoundTag tag) { // addAdditionalSaveData
	}

	@Override
	protected void m_7378_(CompoundTag tag) { // readAdditionalSaveData
	}

	@Override
	public void m_8119_() { // tick
		super.m_8119_();
		double dx = m_20185_() - f_19790_, dz = m_20189_() - f_19792_;
		f_267362_.update((float) Math.min(Math.sqrt(dx * dx + dz * dz) * 4.0, 1.0), 0.4F);
		if (!m_213877_())
			m_8107_();
	}

	@Override
	public void m_6075_() { // baseTick
		super.m_6075_();
		if (f_20916_ > 0)
			f_20916_--;
	}

	public void m_8107_() { // aiStep
	}

	public AttributeInstance m_21051_(Attribute attribute) { // getAttribute
		return attributeInstances.computeIfAbsent(attribute, a -> attributes.hasAttribute(a) ? new AttributeInstance(attributes.getBaseValue(a)) : null);
	}

	public double m_21133_(Attribute attribute) { // getAttributeValue
		return m_21051_(attribute).getValue();
	}

	public float m_21223_() { // getHealth
		return health;
	}

	public float m_21233_() { // getMaxHealth
		return (float) m_21133_(Attributes.f_22276_);
	}

	public void m_21153_(float health) { // setHealth
		this.health = Math.max(0.0F, Math.min(health, m_21233_()));
	}

	@Override
	public boolean m_6084_() { // isAlive
		return super.m_6084_() && health > 0.0F;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) { // hurt
		if (m_9236_().f_46443_ || !m_6084_())
			return false;
		if (source.m_7639_() instanceof LivingEntity attacker)
			m_6703_(attacker);
		// Damage hits health directly; Minecraft also applies armor, hurt cooldown, hurtTime,
		// knockback and the hurt sound.
		m_21153_(health - amount);
		if (health <= 0.0F)
			m_6667_(source);
		return true;
	}

	public void m_6667_(DamageSource source) { // die
		// The event result is ignored and removal is instant; Minecraft lets a cancelled event
		// stop death and removes the body after a death animation.
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
		m_146870_();
	}

	public LivingEntity m_21188_() { // getLastHurtByMob
		return lastHurtByMob;
	}

	public int getLastHurtByMobTimestamp() {
		return lastHurtByMobTimestamp;
	}

	public void m_6703_(LivingEntity attacker) { // setLastHurtByMob
		lastHurtByMob = attacker;
		lastHurtByMobTimestamp = tickCount;
	}

	public boolean m_7327_(Entity target) { // doHurtTarget
		return false;
	}

	public boolean m_147207_(MobEffectInstance effect, Entity source) { // addEffect
		// Replaces any old effect, and effects never tick down; Minecraft merges them and counts
		// duration down.
		activeEffects.put(effect.getEffect(), effect);
		return true;
	}

	public MobEffectInstance m_21124_(MobEffect effect) { // getEffect
		return activeEffects.get(effect);
	}

	public void swing() {
		swinging = true;
		swingTime = 0;
	}

	protected void m_21203_() { // updateSwingTime
		if (swinging && ++swingTime >= 6) {
			swinging = false;
			swingTime = 0;
		}
	}

	public float m_21324_(float partialTick) { // getAttackAnim
		return swinging ? (swingTime + 1) / 6.0F : 0.0F;
	}

	public MobType m_6336_() { // getMobType
		return MobType.f_21640_;
	}

	/**
	 * null here; Minecraft's default is a generic hurt sound.
	 */
	protected SoundEvent m_7975_(DamageSource source) { // getHurtSound
		return null;
	}

	protected SoundEvent m_5592_() { // getDeathSound
		return null;
	}
}
