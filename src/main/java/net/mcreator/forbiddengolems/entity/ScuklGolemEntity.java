/*
 * Defines a golem mob that fights monsters, gathers up to five souls from kills and then releases
 * a timed area pulse called the skul phase. The soul count, the skul flag, the texture and an
 * animation name live in synced entity data. Private counters (skulTicks, skulRecoveryTicks,
 * skulCooldown, triggeredLowHealth) track the phase. m_8107_ starts, runs and ends the phase, and
 * m_6075_ draws particles from the same flags. The three GeckoLib predicates read them to choose
 * animations. A phase lasts 60 ticks and is followed by 20 ticks of recovery, and a new phase
 * cannot start until the 150-tick cooldown has run out.
 */
package net.mcreator.forbiddengolems.entity;

import net.mcreator.forbiddengolems.init.ForbiddenGolemsModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ScuklGolemEntity extends PathfinderMob implements GeoEntity {
	/**
	 * SHOOT is given a default of false here, and nothing else in this class reads or writes it.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(ScuklGolemEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(ScuklGolemEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(ScuklGolemEntity.class, EntityDataSerializers.f_135030_);

	/**
	 * Holds 0 to 5 souls, because setSoulCount clamps every write into that range.
	 */
	private static final EntityDataAccessor<Integer> SOUL_COUNT =
			SynchedEntityData.m_135353_(ScuklGolemEntity.class, EntityDataSerializers.f_135028_);

	public static final EntityDataAccessor<Boolean> IS_SKUL =
			SynchedEntityData.m_135353_(ScuklGolemEntity.class, EntityDataSerializers.f_135035_);

	/**
	 * Per-instance GeckoLib cache, returned by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * swinging and lastSwing latch one melee swing for attackingPredicate, so the swing animation
	 * lasts at least 7 game ticks.
	 */
	private boolean swinging;
	private long lastSwing;
	/**
	 * When this is not "empty", procedurePredicate plays the named animation once and
	 * movementPredicate stops.
	 */
	public String animationprocedure = "empty";
	/**
	 * skulTicks is not saved, so a golem loaded mid-phase counts a full 60 ticks again from 0.
	 */
	private int skulTicks = 0;
	private int skulCooldown = 0;
	/**
	 * While this is above 0, the melee and stroll goals refuse to start and navigation is stopped
	 * every tick.
	 */
	private int skulRecoveryTicks = 0;
	/**
	 * Set when the low-health trigger fires, so it fires only once per drop. It is cleared in
	 * m_6075_ once health rises above 40% of the maximum.
	 */
	private boolean triggeredLowHealth = false;

	public ScuklGolemEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ForbiddenGolemsModEntities.SCUKL_GOLEM.get(), world);
	}

	public ScuklGolemEntity(EntityType<ScuklGolemEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(1.0f);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "warden_golem");
		this.f_19804_.m_135372_(SOUL_COUNT, 0);
		this.f_19804_.m_135372_(IS_SKUL, false);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public int getSoulCount() {
		return this.f_19804_.m_135370_(SOUL_COUNT);
	}

	public void setSoulCount(int count) {
		// Clamps into 0..5, so setSoulCount(7) stores 5 and setSoulCount(-2) stores 0.
		this.f_19804_.m_135381_(SOUL_COUNT, Math.max(0, Math.min(5, count)));
	}

	public void setSkul(boolean skul) {
		this.f_19804_.m_135381_(IS_SKUL, skul);
	}

	public boolean isSkul() {
		return this.f_19804_.m_135370_(IS_SKUL);
	}

	public String getSyncedAnimation() {return this.f_19804_.m_135370_(ANIMATION);}

	public void setAnimation(String animation) {this.f_19804_.m_135381_(ANIMATION, animation);}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach grows with the golem's width. With a width of 1.4 and a target width of
				// 0.6 it gives 2.8 * 2.8 + 0.6 + 1.5 = 9.94.
				return this.f_25540_.m_20205_() * 2.0F * this.f_25540_.m_20205_() * 2.0F + entity.m_20205_() + 1.5D;
			}

			@Override
			public boolean m_8036_() {
				// Melee is blocked during the skul phase and its recovery, so the golem holds
				// still while the pulse does the damage.
				return super.m_8036_() && !ScuklGolemEntity.this.isSkul() && ScuklGolemEntity.this.skulRecoveryTicks <= 0;
			}
		});

		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0D) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && !ScuklGolemEntity.this.isSkul() && ScuklGolemEntity.this.skulRecoveryTicks <= 0;
			}
		});
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2,
				new NearestAttackableTargetGoal<>(this,
						Monster.class,
						true));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return SoundEvents.f_12008_;
	}

	@Override
	public SoundEvent m_5592_() {
		return SoundEvents.f_12059_;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Damage of type f_268671_ is ignored outright, and every other source goes through the
		// normal handling.
		if (source.m_276093_(DamageTypes.f_268671_)) {
			return false;
		}
		return super.m_6469_(source, amount);
	}

	@Override
	public boolean m_7327_(Entity entity) {
		// Direct hits are turned off while the skul phase runs, and the pulse in m_8107_ does the
		// damage instead.
		if (isSkul())
			return false;
		return super.m_7327_(entity);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("SoulCount", getSoulCount());
		compound.m_128379_("IsSkul", isSkul());
		compound.m_128405_("SkulCooldown", skulCooldown);
		compound.m_128405_("SkulRecoveryTicks", skulRecoveryTicks);
		compound.m_128379_("TriggeredLowHealth", triggeredLowHealth);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture")) {
			this.setTexture(compound.m_128461_("Texture"));
		}
		if (compound.m_128441_("SoulCount")) setSoulCount(compound.m_128451_("SoulCount"));
		if (compound.m_128441_("IsSkul")) setSkul(compound.m_128471_("IsSkul"));
		if (compound.m_128441_("SkulCooldown")) skulCooldown = compound.m_128451_("SkulCooldown");
		if (compound.m_128441_("SkulRecoveryTicks")) skulRecoveryTicks = compound.m_128451_("SkulRecoveryTicks");
		if (compound.m_128441_("TriggeredLowHealth")) triggeredLowHealth = compound.m_128471_("TriggeredLowHealth");
	}

	/**
	 * Starts the phase only when no phase, cooldown or recovery is active. It spends all stored
	 * souls, so they cannot trigger it a second time.
	 */
	public void iniciarSkul() {
		if (!isSkul() && skulCooldown <= 0 && skulRecoveryTicks <= 0) {
			setSkul(true);
			skulTicks = 0;
			setSoulCount(0);
		}
	}

	public void onKilledEntity(Level level, LivingEntity killedEntity) {
		// Adds one soul per finished kill (killedEntity.m_6084_() false) until there are 5. Kills
		// made during a phase or cooldown are not counted.
		if (killedEntity != null && !killedEntity.m_6084_() && getSoulCount() < 5 && !isSkul() && skulCooldown <= 0) {
			setSoulCount(getSoulCount() + 1);
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();
		// Re-arms the low-health trigger only above 40%, which leaves a gap after the 30% trigger
		// point. With a maximum of 100, the trigger fires at 30 and re-arms above 40.
		if (this.m_21223_() / this.m_21233_() > 0.4f) {
			triggeredLowHealth = false;
		}

		// Only particles are drawn in this branch, and all game logic lives in m_8107_.
		if (this.m_9236_().m_5776_()) {
			this.m_9236_().m_7106_(
					ParticleTypes.f_123783_,
					this.m_20185_() + (this.f_19796_.m_188500_() - 0.5),
					this.m_20186_() + this.f_19796_.m_188500_(),
					this.m_20189_() + (this.f_19796_.m_188500_() - 0.5),
					0.0, 0.02, 0.0
			);

			if (this.isSkul()) {
				// ring of 16 particles bursting outward
				for (int i = 0; i < 16; i++) {
					// Sixteen steps of 2π/16 put the particles 22.5 degrees apart, each pushed
					// outward at 0.25.
					double angle = i * (Math.PI * 2 / 16);
					double speed = 0.25;
					double vx = Math.cos(angle) * speed;
					double vz = Math.sin(angle) * speed;
					this.m_9236_().m_7106_(ParticleTypes.f_123745_,
							this.m_20185_(),
							this.m_20186_() + 1.3,
							this.m_20189_(),
							vx, 0.05, vz);
				}
			}

			int souls = this.getSoulCount();
			if (souls > 0 && !this.isSkul()) {
				// collected souls orbit around the golem
				for (int i = 0; i < souls; i++) {
					// Souls are spread evenly and the whole ring turns with world time. With 4
					// souls they sit 90 degrees apart on a radius of 1.3, bobbing 0.25 around a
					// height of 1.1.
					double angle = Math.PI * 2 / souls * i + this.m_9236_().m_46467_() * 0.15;
					this.m_9236_().m_7106_(
							ParticleTypes.f_123746_,
							this.m_20185_() + Math.cos(angle) * 1.3,
							this.m_20186_() + 1.1 + Math.sin(this.m_9236_().m_46467_() * 0.25 + i) * 0.25,
							this.m_20189_() + Math.sin(angle) * 1.3,
							0, 0.04, 0
					);
				}
			}
		}
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(1.0f);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.22);
		builder = builder.m_22268_(Attributes.f_22276_, 80);
		builder = builder.m_22268_(Attributes.f_22284_, 8);
		builder = builder.m_22268_(Attributes.f_22281_, 15);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 1.0);
		return builder;
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_21203_();

		// The phase runs only in the branch where m_5776_ is false, so the counters advance in one
		// place.
		if (!this.m_9236_().m_5776_()) {
			if (skulCooldown > 0) skulCooldown--;
			if (skulRecoveryTicks > 0) {
				skulRecoveryTicks--;
				this.m_21573_().m_26573_();
			}

			// Checks for a target within 4 blocks of the bounding box. A monster counts, but a
			// player counts only when it is this golem's m_5448_ or m_21188_.
			boolean validEnemyNearby = !this.m_9236_().m_6443_(
					LivingEntity.class,
					this.m_20191_().m_82400_(4),
					t -> t != this &&
							!this.m_7307_(t) &&
							t.m_6084_() &&
							((t instanceof Monster) || (t instanceof Player && (this.m_5448_() == t || this.m_21188_() == t)))
			).isEmpty();

			// The low-health trigger is tried first and also sets triggeredLowHealth. Otherwise a
			// full set of five souls starts the phase, and both paths need an enemy nearby.
			if (this.m_21223_() / this.m_21233_() <= 0.3f &&
					!triggeredLowHealth && !isSkul() && skulCooldown <= 0 && validEnemyNearby) {
				triggeredLowHealth = true;
				iniciarSkul();
			} else if (getSoulCount() >= 5 && !isSkul() && skulCooldown <= 0 && validEnemyNearby) {
				iniciarSkul();
			}

			if (isSkul()) {
				skulTicks++;
				// The golem is held in place horizontally through the phase, and vertical motion
				// is kept so it can still fall.
				this.m_21573_().m_26573_();
				this.m_20334_(0, this.m_20184_().f_82480_, 0);

				// The pulse fires on ticks 10, 20 and so on up to 60. Tick 60 still pulses before
				// the end check below, so there are six pulses of 6 damage each, 36 in all, for a
				// target that stays in range.
				if (skulTicks % 10 == 0) {
					this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(4),
							t -> t.m_6084_() && t != this && !this.m_7307_(t)
					).forEach(t -> {
						t.m_6469_(this.m_269291_().m_269104_(this, this), 6);
						// Each pulse freezes the target's horizontal motion and applies two
						// effects: f_19597_ at amplifier 255 for 25 ticks, and f_216964_ for 60
						// ticks.
						t.m_147207_(new MobEffectInstance(MobEffects.f_19597_, 25, 255, false, false), this);
						t.m_20334_(0, t.m_20184_().f_82480_, 0);
						t.m_147207_(new MobEffectInstance(MobEffects.f_216964_, 60, 0), this);
					});
					this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
							SoundEvents.f_215771_, SoundSource.HOSTILE, 0.8f, 1.4f);
				}

				// Ending the phase starts 20 ticks of recovery and a 150-tick cooldown. Both count
				// down together, so 130 ticks of cooldown remain after recovery ends.
				if (skulTicks >= 60) {
					setSkul(false);
					skulTicks = 0;
					setSoulCount(0);
					skulRecoveryTicks = 20;
					skulCooldown = 150;
				}
			}
		}

	}

	private PlayState movementPredicate(AnimationState event) {
		// During the phase the "skul" animation loops. During recovery the same clip is frozen at
		// speed 0, and leaving both states restores speed 1.
		if (this.isSkul()) {
			event.getController().setAnimationSpeed(1f);
			return event.setAndContinue(RawAnimation.begin().thenLoop("skul"));
		}
		if (skulRecoveryTicks > 0) {
			event.getController().setAnimationSpeed(0f);
			return event.setAndContinue(RawAnimation.begin().thenPlay("skul"));
		}

		event.getController().setAnimationSpeed(1f);

		if (animationprocedure.equals("empty")) {
			if ((!event.isMoving() && event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f) || this.m_5912_()) {
				if (this.m_5912_() && event.isMoving()) {
					return event.setAndContinue(RawAnimation.begin().thenLoop("run"));
				}
				return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk2"));
		}
		// Stops so the procedure controller alone shows the named animation.
		return PlayState.STOP;
	}

	private PlayState attackingPredicate(AnimationState event) {
		if (this.isSkul() || skulRecoveryTicks > 0)
			return PlayState.STOP;

		// Latches the swing on the first tick that m_21324_ reports motion and records the world
		// time. "golpe" then plays only when the controller has stopped, with a reset first, so
		// one swing does not restart the clip over and over.
		if (this.m_21324_(event.getPartialTick()) > 0f && !this.swinging) {
			this.swinging = true;
			this.lastSwing = this.m_9236_().m_46467_();
		}
		if (this.swinging && this.lastSwing + 7L <= this.m_9236_().m_46467_()) {
			this.swinging = false;
		}
		if (this.swinging && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().forceAnimationReset();
			return event.setAndContinue(RawAnimation.begin().thenPlay("golpe"));
		}
		return PlayState.CONTINUE;
	}

	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		if (this.isSkul() || skulRecoveryTicks > 0)
			return PlayState.STOP;

		// Plays the named animation when the controller is idle or the name has changed, and
		// resets first only when the name changed. Once the clip stops, the name goes back to
		// "empty".
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) || (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Three controllers each blend over 4 ticks, and each one reads the skul flag and recovery
		// counter to decide whether to run.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "attacking", 4, this::attackingPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
