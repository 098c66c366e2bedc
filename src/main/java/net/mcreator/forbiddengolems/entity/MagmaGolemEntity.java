/*
 * A pathfinding golem mob that leaps onto distant targets as a "meteor" and fights in melee
 * otherwise. MeteorGoal starts the leap when a living target is at least 8 blocks away and no
 * cooldown or recovery is pending. From then on m_8107_ drives it: it launches the golem on tick
 * 10 and, on landing or at tick 50, detonates, places blocks around itself, and sets 40 recovery
 * ticks and a 200-tick cooldown. The synced isMeteor flag, meteorRecoveryTicks and
 * animationprocedure also gate the melee and stroll goals, the particles in m_6075_ and the three
 * GeckoLib animation controllers.
 */
package net.mcreator.forbiddengolems.entity;

import java.util.EnumSet;

import net.mcreator.forbiddengolems.init.ForbiddenGolemsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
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
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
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

public class MagmaGolemEntity extends PathfinderMob implements GeoEntity {

	/**
	 * Delegates to the main constructor with the registered MAGMA_GOLEM type, so both construction
	 * paths share the same setup.
	 */
	public MagmaGolemEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ForbiddenGolemsModEntities.MAGMA_GOLEM.get(), world);
	}

	/**
	 * Each accessor is registered once for this class and given its default in m_8097_; the
	 * getters and setters below read and write it through f_19804_.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(MagmaGolemEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(MagmaGolemEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(MagmaGolemEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> IS_METEOR = SynchedEntityData.m_135353_(MagmaGolemEntity.class, EntityDataSerializers.f_135035_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * swinging and lastSwing form a latch for attackingPredicate: it is set when m_21324_ turns
	 * positive and released 7 game-time ticks after lastSwing.
	 */
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Names a one-shot animation for the procedure controller, with "empty" meaning none; while it
	 * is not "empty", the movement controller stops and the extra walking particle is skipped.
	 */
	public String animationprocedure = "empty";

	/**
	 * meteorTicks counts ticks of the current leap, and is reset both when a leap starts and at
	 * impact. meteorCooldown blocks a new leap for 200 ticks after impact. meteorRecoveryTicks
	 * holds the golem still for 40 ticks after impact.
	 */
	private int meteorTicks = 0;
	private int meteorCooldown = 0;
	private int meteorRecoveryTicks = 0;

	public MagmaGolemEntity(EntityType<MagmaGolemEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(1.0F);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "magma_golem");
		this.f_19804_.m_135372_(IS_METEOR, false);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public void setMeteor(boolean meteor) {
		this.f_19804_.m_135381_(IS_METEOR, meteor);
	}

	public boolean isMeteor() {
		return this.f_19804_.m_135370_(IS_METEOR);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();

		// ORDEN: 1. Meteorito -> 2. Ataque -> 3. Caminar -> 4. Mirar -> 5. Flotar

		// 1. Iniciador de Meteorito
		this.f_21345_.m_25352_(1, new MeteorGoal(this));

		// 2. Ataque cuerpo a cuerpo
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false) {
			// El alcance del ataque se basa en su tamaño.
			@Override
			protected double m_6639_(LivingEntity entity) {
				// The first term is twice the golem's m_20205_, squared; the target's m_20205_ and
				// 1.5 are then added. For example, values of 1.4 and 0.6 give 2.8 * 2.8 + 0.6 +
				// 1.5 = 9.94.
				return this.f_25540_.m_20205_() * 2.0F * this.f_25540_.m_20205_() * 2.0F + entity.m_20205_() + 1.5D;
			}

			@Override
			public boolean m_8036_() {
				// Melee cannot start during a leap or while recovery ticks remain, so the golem
				// does not path toward its target mid-air or while stunned.
				return super.m_8036_() && !MagmaGolemEntity.this.isMeteor() && MagmaGolemEntity.this.meteorRecoveryTicks <= 0;
			}
		});

		// 3. Caminar/Deambular
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0D) {
			@Override
			public boolean m_8036_() {
				// Same gate as the melee goal, so wandering never competes with the leap or the
				// post-impact stillness.
				return super.m_8036_() && !MagmaGolemEntity.this.isMeteor() && MagmaGolemEntity.this.meteorRecoveryTicks <= 0;
			}
		});

		// 4. Mirar alrededor
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

		// 5. Flotar
		this.f_21345_.m_25352_(5, new FloatGoal(this));

		// Retaliating against whoever hurt the golem outranks picking the nearest Monster.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Monster.class, true));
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
		// Any of these six damage types is rejected before the superclass sees it, so those
		// sources cause no harm at all; every other source goes through the normal path.
		if (source.m_276093_(DamageTypes.f_268631_) || source.m_276093_(DamageTypes.f_268468_) || source.m_276093_(DamageTypes.f_268546_) || source.m_276093_(DamageTypes.f_268671_)
				|| source.m_276093_(DamageTypes.f_268565_) || source.m_276093_(DamageTypes.f_268448_)) {
			return false;
		}
		return super.m_6469_(source, amount);
	}

	// Empuje y fuego al golpear al objetivo
	@Override
	public boolean m_7327_(Entity entity) {
		// Knockback and fire are added only when the base attack reports a hit and the entity is a
		// LivingEntity.
		boolean hurt = super.m_7327_(entity);
		if (hurt && entity instanceof LivingEntity target) {
			// Turns the degree value of m_146908_ into radians for the two Mth calls below.
			float yaw = this.m_146908_() * ((float) Math.PI / 180F);

			double knockbackStrength = 0.35D;

			// The horizontal push is the two Mth results of yaw scaled by 0.35 (x negated) plus a
			// fixed 0.25 upward, so its strength does not depend on damage dealt.
			target.m_5997_(-Mth.m_14031_(yaw) * knockbackStrength, 0.25D, Mth.m_14089_(yaw) * knockbackStrength);
			target.m_20254_(5); // Efecto de fuego que caracteriza al Magma Golem
		}
		return hurt;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Saves texture, meteor flag, cooldown and recovery ticks.
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128379_("IsMeteor", this.isMeteor());
		compound.m_128405_("MeteorCooldown", this.meteorCooldown);
		compound.m_128405_("MeteorRecoveryTicks", this.meteorRecoveryTicks);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is read only if present, so a tag missing any of them keeps that field's
		// current value.
		if (compound.m_128441_("Texture")) {
			this.setTexture(compound.m_128461_("Texture"));
		}
		if (compound.m_128441_("IsMeteor")) {
			this.setMeteor(compound.m_128471_("IsMeteor"));
		}
		if (compound.m_128441_("MeteorCooldown")) {
			this.meteorCooldown = compound.m_128451_("MeteorCooldown");
		}
		if (compound.m_128441_("MeteorRecoveryTicks")) {
			this.meteorRecoveryTicks = compound.m_128451_("MeteorRecoveryTicks");
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();

		// PARTÍCULAS
		if (this.m_9236_().f_46443_ && !this.isMeteor()) {
			// Horizontal offsets below are (r - 0.5) * 0.6 for the m_188500_ result r. An r of
			// 0.9, for example, puts the particle 0.24 off centre.
			double chestY = this.m_20186_() + this.m_20206_() * 0.6;
			// Partículas en el pecho
			this.m_9236_().m_7106_(ParticleTypes.f_123744_, this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 0.6, chestY,
					this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 0.6, 0, 0.05, 0);
			this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 0.6, chestY,
					this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 0.6, 0, 0.02, 0);

			// Partícula extra mientras se mueve sin animación de procedimiento
			if (this.animationprocedure.equals("empty") && (this.f_267362_.m_267731_() > 0.1F || this.m_20184_().m_165925_() > 0.000001D)) {
				this.m_9236_().m_7106_(ParticleTypes.f_123755_, this.m_20185_(), chestY - 0.2, this.m_20189_(), 0, 0, 0);
			}
		}

		if (this.isMeteor() && this.m_9236_().f_46443_) {
			// Six passes of three particles each emit 18 particles per tick during a leap, spread
			// 0.7 or 0.6 either side and over the full m_20206_ height.
			for (int i = 0; i < 6; i++) {
				this.m_9236_().m_7106_(ParticleTypes.f_123744_, this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 1.4,
						this.m_20186_() + this.f_19796_.m_188500_() * this.m_20206_(), this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 1.4, 0, 0.1, 0);
				this.m_9236_().m_7106_(ParticleTypes.f_123756_, this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 1.2,
						this.m_20186_() + this.f_19796_.m_188500_() * this.m_20206_(), this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 1.2, 0, 0, 0);
				this.m_9236_().m_7106_(ParticleTypes.f_123755_, this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 1.4,
						this.m_20186_() + this.f_19796_.m_188500_() * this.m_20206_(), this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 1.4, 0, 0.05, 0);
			}
		}
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Scaling by 1 keeps the superclass dimensions for every pose.
		return super.m_6972_(pose).m_20388_(1f);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_ and overrides six base attribute values.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 50);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 7);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_21203_();

		if (!this.m_9236_().m_5776_()) {
			// Both counters only decrease here, and stop at zero.
			if (meteorCooldown > 0) {
				meteorCooldown--;
			}
			if (meteorRecoveryTicks > 0) {
				meteorRecoveryTicks--;
				// Stopping navigation on every recovery tick cancels any path a goal sets during
				// the 40 ticks.
				this.m_21573_().m_26573_(); // Se queda quieto 2 segundos tras aterrizar
			}

			if (isMeteor()) {
				meteorTicks++;

				// --- FÍSICA DE SALTO ---
				if (meteorTicks == 10) {
					LivingEntity target = this.m_5448_();
					double dx = 0;
					double dz = 0;
					double dy = 1.3D;

					if (target != null) {
						dx = target.m_20185_() - this.m_20185_();
						dz = target.m_20189_() - this.m_20189_();
						double distance = Math.sqrt(dx * dx + dz * dz);
						if (distance > 0) {
							// The horizontal speed is 0.18 per block of distance, clamped to
							// 1.2–2.2. At 10 blocks it is 1.8; at 5 blocks the 0.9 is raised to
							// 1.2; at 20 blocks the 3.6 is cut to 2.2. Dividing by distance first
							// keeps only the direction.
							double speedFactor = Math.min(Math.max(distance * 0.18D, 1.2D), 2.2D);
							dx = (dx / distance) * speedFactor;
							dz = (dz / distance) * speedFactor;
						}
						// Vertical speed rises 0.08 per block of height difference, capped at 1.8.
						// A target 5 blocks higher gives 1.8, a level target gives 1.4, and one 10
						// blocks lower gives 0.6, which the next line raises to 1.35.
						dy = Math.min(1.4D + (target.m_20186_() - this.m_20186_()) * 0.08D, 1.8D);
					}

					// With no target, dx and dz stay 0 and 1.3 is raised to 1.35, so the golem
					// jumps straight up.
					this.m_20334_(dx, Math.max(dy, 1.35D), dz);
					this.f_19864_ = true;
				}

				// Requiring a tick past 10 keeps the golem's grounded state during the wind-up
				// from counting as a landing.
				boolean hasJumpedAndLanded = meteorTicks > 10 && this.m_20096_();

				// Margen de 50 ticks (2.5 seg) por si no llega a aterrizar
				boolean forceTimeout = meteorTicks >= 50;

				if (hasJumpedAndLanded || forceTimeout) {
					// --- EXPLOSIÓN AL ATERRIZAR ---
					this.m_9236_().m_255391_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 4.0f, false, Level.ExplosionInteraction.NONE);

					BlockPos centerPos = this.m_20183_();
					// Each of the 3x3 positions at the golem's height gets the Blocks.f_50083_
					// state, but only if m_46859_ holds there and the block below passes
					// m_280296_.
					for (int x = -1; x <= 1; x++) {
						for (int z = -1; z <= 1; z++) {
							BlockPos firePos = centerPos.m_7918_(x, 0, z);
							if (this.m_9236_().m_46859_(firePos) && this.m_9236_().m_8055_(firePos.m_7495_()).m_280296_()) {
								this.m_9236_().m_46597_(firePos, Blocks.f_50083_.m_49966_());
							}
						}
					}

					// Clearing the flag makes MeteorGoal's m_8045_ false, so the goal ends on its
					// next check; the 40 and 200 counters then count down above.
					setMeteor(false);
					this.meteorTicks = 0;
					this.meteorRecoveryTicks = 40; // 2 segundos de aturdimiento por el impacto
					this.meteorCooldown = 200; // Descansa 10 segundos antes de querer saltar de nuevo
				}
			}
		}
	}

	public void iniciarMeteorito() {
		// Solo si no hay un meteorito en curso, si el golem no está cansado (cooldown),
		// ni en recuperación
		if (!this.isMeteor() && this.meteorCooldown <= 0 && this.meteorRecoveryTicks <= 0) {
			this.setMeteor(true);
			this.meteorTicks = 0;
			// Sets the procedure name, but the procedure controller stays stopped while isMeteor
			// or recovery is active.
			this.animationprocedure = "meteorito";
		}
	}

	private PlayState movementPredicate(AnimationState event) {
		// During a leap "meteorito" loops at normal speed. During recovery the speed is 0, which
		// holds the pose frozen until recovery ends.
		if (this.isMeteor()) {
			event.getController().setAnimationSpeed(1);
			return event.setAndContinue(RawAnimation.begin().thenLoop("meteorito"));
		}

		if (this.meteorRecoveryTicks > 0) {
			event.getController().setAnimationSpeed(0);
			return event.setAndContinue(RawAnimation.begin().thenPlay("meteorito"));
		}

		event.getController().setAnimationSpeed(1);
		if (this.animationprocedure.equals("empty")) {
			// Idle plays when the golem is not moving and the limb swing is within ±0.15, or when
			// m_5912_ is true and it is not moving; m_5912_ while moving plays walk2. Any other
			// case also plays walk2.
			if ((!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) || this.m_5912_()) {
				if (this.m_5912_() && event.isMoving()) {
					return event.setAndContinue(RawAnimation.begin().thenLoop("walk2"));
				} else {
					return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
				}
			} else {
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk2"));
			}
		}
		// Reached only while a procedure animation is set, leaving the model to the procedure
		// controller.
		return PlayState.STOP;
	}

	private PlayState attackingPredicate(AnimationState event) {
		if (this.isMeteor() || this.meteorRecoveryTicks > 0)
			return PlayState.STOP;

		// The latch stops one swing from restarting "golpe" on every frame while m_21324_ stays
		// positive.
		if (this.m_21324_(event.getPartialTick()) > 0f && !this.swinging) {
			this.swinging = true;
			this.lastSwing = this.m_9236_().m_46467_();
		}

		// After 7 ticks the latch releases, so a later swing can trigger the animation again.
		if (this.swinging && this.lastSwing + 7L <= this.m_9236_().m_46467_()) {
			this.swinging = false;
		}

		// "golpe" is forced to restart only once the controller has stopped, so a swing in
		// progress is never cut off.
		if (this.swinging && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().forceAnimationReset();
			return event.setAndContinue(RawAnimation.begin().thenPlay("golpe"));
		}

		return PlayState.CONTINUE;
	}

	/**
	 * Holds the procedure name seen on the previous call, letting a newly set procedure force a
	 * reset even while another is still playing.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		if (this.isMeteor() || this.meteorRecoveryTicks > 0)
			return PlayState.STOP;

		if ((!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty"))) {
			if (!this.animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// If the controller still reports stopped after being given the animation, the
			// procedure is treated as finished and cleared to "empty".
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Three controllers run side by side, each with a 4-tick transition, and the predicates
		// above decide which one drives the model at a given time.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "attacking", 4, this::attackingPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	public static class MeteorGoal extends Goal {
		private final MagmaGolemEntity mob;

		public MeteorGoal(MagmaGolemEntity mob) {
			this.mob = mob;
			// Declaring MOVE and LOOK lets this goal take those controls from lower-priority goals
			// while the leap is active.
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			LivingEntity target = this.mob.m_5448_();
			// Solo salta si el objetivo está a 8 bloques o más (64 = 8*8)
			// Y si pasó el cooldown de descanso
			// Y NO está en recuperación tras un meteorito
			return target != null && target.m_6084_() && this.mob.m_20280_(target) >= 64.0D && this.mob.meteorCooldown <= 0 && !this.mob.isMeteor()
					&& this.mob.meteorRecoveryTicks <= 0;
		}

		@Override
		public void m_8056_() {
			// Starting only calls iniciarMeteorito; the leap itself is driven by m_8107_.
			this.mob.iniciarMeteorito();
		}

		@Override
		public boolean m_8045_() {
			// The goal lasts exactly as long as the meteor flag, which m_8107_ clears at impact or
			// timeout.
			return this.mob.isMeteor();
		}

		@Override
		public void m_8037_() {
			mob.m_21573_().m_26573_(); // Se queda quieto al cargar su salto
			if (this.mob.m_5448_() != null) {
				// The look call, with 30 and 30 as its two limits, runs every goal tick, so the
				// golem keeps facing the target through the wind-up and the flight.
				this.mob.m_21563_().m_24960_(this.mob.m_5448_(), 30.0F, 30.0F);
			}
		}
	}

}
