/*
 * Defines a fighting golem mob that goes after Monster-class entities and strikes back at whatever
 * hurts it. Damage that would kill it instead lights a fuse: its AI goals are removed, it shakes
 * in place, and after 30 ticks it explodes. A phase 0 golem then splits into two phase 1 golems,
 * and each phase 1 golem splits into two phase 2 golems; phase 2 golems leave no children. Phase,
 * fuse state and texture live in synced entity data and are saved to and read from NBT. Phase sets
 * the golem's size, health and speed, and the GeckoLib animation controllers stop whenever the
 * fuse is lit.
 */
package net.mcreator.forbiddengolems.entity;

import net.mcreator.forbiddengolems.init.ForbiddenGolemsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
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

public class TNTGolemEntity extends PathfinderMob implements GeoEntity {

	/**
	 * Synced keys registered against this class; their default values are set in m_8097_, so every
	 * instance starts with them before any NBT is read.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(TNTGolemEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(TNTGolemEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(TNTGolemEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> PHASE = SynchedEntityData.m_135353_(TNTGolemEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> IGNITED = SynchedEntityData.m_135353_(TNTGolemEntity.class,
			EntityDataSerializers.f_135035_);

	/**
	 * GeckoLib animation state for this entity, handed out by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * swinging and lastSwing are a latch shared across calls of attackingPredicate so that one
	 * attack plays the swing animation once.
	 */
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of a one-shot animation for procedurePredicate to play; "empty" means none, and
	 * procedurePredicate sets it back to "empty" once the animation finishes.
	 */
	public String animationprocedure = "empty";

	/**
	 * Counts ticks since the fuse was lit; it is not saved to NBT, so a golem loaded while lit
	 * starts its countdown again from 0.
	 */
	private int explosionTimer = 0;

	// --- Construtores ---
	public TNTGolemEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet's contents are not read; the golem is built from the registered type
		// exactly as on the server side.
		this(ForbiddenGolemsModEntities.TNT_GOLEM.get(), world);
	}

	public TNTGolemEntity(EntityType<TNTGolemEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		this.m_274367_(1.0f);
	}

	// --- Sincronização e Estado ---
	@Override
	protected void m_8097_() {
		// Each key must get a default here, because the getters below read these entries directly.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "tnt_golem");
		this.f_19804_.m_135372_(PHASE, 0);
		this.f_19804_.m_135372_(IGNITED, false);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * m_6972_ reads phase to scale the size, so the call after the write lets the new size take
	 * effect.
	 */
	public void setPhase(int phase) {
		this.f_19804_.m_135381_(PHASE, phase);
		this.m_6210_();
	}

	public int getPhase() {
		return this.f_19804_.m_135370_(PHASE);
	}

	public void setIgnited(boolean ignited) {
		this.f_19804_.m_135381_(IGNITED, ignited);
	}

	public boolean isIgnited() {
		return this.f_19804_.m_135370_(IGNITED);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	// --- IA ---
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Worked reach example: with a width of 1.0 and a target width of 0.6, reach is
		// 1.0·2·1.0·2 + 0.6 + 1.5 = 6.1. Since phase scales width, a phase 2 golem (scale 0.4) has
		// a much shorter reach.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Alcance: (largura * 2)² + largura do alvo + 1.5
				return this.f_25540_.m_20205_() * 2.0F * this.f_25540_.m_20205_() * 2.0F + entity.m_20205_() + 1.5D;
			}
		});
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(5, new FloatGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Monster.class, true));
	}

	// --- Sons ---
	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return SoundEvents.f_12008_;
	}

	@Override
	public SoundEvent m_5592_() {
		return SoundEvents.f_12059_;
	}

	@Override
	protected void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(SoundEvents.f_12010_, 1, 1);
	}

	// --- Combate e Lógica de Morte ---
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Certos tipos de dano são ignorados por completo
		if (source.m_276093_(DamageTypes.f_268671_)
				|| source.m_269533_(DamageTypeTags.f_268415_)) {
			// Returning false means the hit is ignored completely: there is no fuse and no health
			// loss.
			return false;
		}

		// Dano letal não mata: acende o pavio e a explosão acontece no tick
		if (!this.m_9236_().f_46443_ && this.m_21223_() - amount <= 0.0F) {
			// Only the first lethal hit lights the fuse; any later lethal hit is also swallowed.
			// Health is set to 0.1 so the golem stays alive until executeExplosion removes it. On
			// the client this branch is skipped and super handles the call.
			if (!isIgnited()) {
				this.setIgnited(true);
				this.m_21153_(0.1F);
				this.m_5496_(SoundEvents.f_12512_, 1.0F, 1.0F);
				this.m_21573_().m_26573_(); // Trava as pernas imediatamente

				// --- CONGELANDO A IA ---
				// Remove todos os goals de movimento e de alvo
				this.f_21345_.m_262460_(goal -> true);
				// Both goal selectors are emptied for good, which leaves only the tick logic
				// driving the golem while it waits to explode.
				this.f_21346_.m_262460_(goal -> true);
			}
			return false;
		}
		return super.m_6469_(source, amount);
	}

	// --- Ataque ---
	@Override
	public boolean m_7327_(Entity entity) {
		// Knockback is added only when the vanilla attack succeeded and the victim is a
		// LivingEntity. Yaw is turned from degrees to radians and pushes the target the way the
		// golem faces. For example, a yaw of 0 gives a push of (0, 0.25, 0.35).
		boolean success = super.m_7327_(entity);

		if (success && entity instanceof LivingEntity target) {
			// 1. Pega o ângulo que o Golem está virado (yaw)
			float yaw = this.m_146908_() * 0.017453292F;

			// 2. Força do empurrão
			double knockbackForce = 0.35D;

			// 3. Empurra o alvo na direção para onde o Golem olha
			// Y fixo em 0.25 para o alvo subir levemente
			target.m_5997_(
					-Mth.m_14031_(yaw) * knockbackForce,
					0.25D,
					Mth.m_14089_(yaw) * knockbackForce);
		}
		return success;
	}

	// --- Dados e NBT ---
	@Override
	public void m_7380_(CompoundTag compound) {
		// The keys written here must match those read in m_7378_.
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Phase", this.getPhase());
		// Salvando o estado de detonação
		compound.m_128379_("Ignited", this.isIgnited());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		// Each key is optional. Phase is restored before applyStatsByPhase, which also fills
		// health to that phase's maximum, so a reloaded golem comes back at full health for its
		// phase whatever health super restored.
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Phase")) {
			this.setPhase(compound.m_128451_("Phase"));
			this.applyStatsByPhase(this.getPhase());
		}
		// Carregando o estado de detonação
		if (compound.m_128441_("Ignited"))
			this.setIgnited(compound.m_128471_("Ignited"));
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Phase 0 keeps full size and phase 1 uses 0.75. Any other value, 2 or more as well as
		// negatives, uses 0.4.
		int p = this.getPhase();
		float scale = (p == 0) ? 1.0f : (p == 1) ? 0.75f : 0.4f;
		return super.m_6972_(pose).m_20388_(scale);
	}

	public static void init() {
	}

	// --- Atributos ---
	public static AttributeSupplier.Builder createAttributes() {
		// Health (f_22276_ = 20) and speed (f_22279_ = 0.25) match the phase 0 values in
		// applyStatsByPhase.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 5);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}

	// Método para setar velocidade e vida com base na Fase atual
	private void applyStatsByPhase(int phase) {
		// Any phase other than 1 or 2 keeps these phase 0 defaults, e.g. phase 2 gives 5 health
		// and 0.32 speed, while phase 7 gives 20 and 0.25.
		double maxHealth = 20.0D;
		double moveSpeed = 0.25D; // Padrão (Fase 0)

		if (phase == 1) {
			maxHealth = 10.0D;
			moveSpeed = 0.28D;
		} else if (phase == 2) {
			maxHealth = 5.0D;
			moveSpeed = 0.32D;
		}

		// Setamos os novos valores nos atributos
		this.m_21051_(Attributes.f_22276_).m_22100_(maxHealth);
		this.m_21051_(Attributes.f_22279_).m_22100_(moveSpeed);

		// Atualizamos a vida atual do mob para o novo máximo
		this.m_21153_((float) maxHealth);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();

		// While the fuse is lit, each tick zeroes horizontal velocity but keeps the vertical part,
		// so the golem can still fall, and the countdown advances.
		if (this.isIgnited()) {
			this.m_20334_(0, this.m_20184_().f_82480_, 0);
			this.explosionTimer++;
			this.f_20916_ = 10;

			if (!this.m_9236_().f_46443_) {
				// Each offset falls in [-0.04, 0.04); e.g. a random 0.9 gives (0.9−0.5)·0.08 =
				// 0.032 blocks of shake.
				double offsetX = (this.f_19796_.m_188500_() - 0.5D) * 0.08D;
				double offsetZ = (this.f_19796_.m_188500_() - 0.5D) * 0.08D;

				this.m_6034_(this.m_20185_() + offsetX, this.m_20186_(), this.m_20189_() + offsetZ);
			}

			if (this.m_9236_() instanceof ServerLevel serverLevel) {
				// One particle of the first kind every 5th tick and two of the second kind every
				// tick, both centred at half the golem's height.
				if (this.explosionTimer % 5 == 0) {
					serverLevel.m_8767_(ParticleTypes.f_123747_, this.m_20185_(), this.m_20186_() + this.m_20206_() / 2.0F,
							this.m_20189_(), 1, 0.2D, 0.2D, 0.2D, 0.0D);
				}

				serverLevel.m_8767_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_() + this.m_20206_() / 2.0F,
						this.m_20189_(), 2, 0.2D, 0.2D, 0.2D, 0.0D);
			}

			// At the 30th lit tick the golem explodes; executeExplosion removes it, so the timer
			// does not go past this point.
			if (this.explosionTimer >= 30) {
				this.executeExplosion();
			}
		}
	}

	private void executeExplosion() {
		// Explosion power halves with each phase: 4, then 2, then 1. A single phase 0 golem
		// therefore leads to up to 7 explosions across three generations. The target is read
		// before removal so the children can inherit it.
		if (!this.m_9236_().f_46443_) {
			ServerLevel serverLevel = (ServerLevel) this.m_9236_();
			int currentPhase = this.getPhase();
			LivingEntity currentTarget = this.m_5448_();

			if (currentPhase == 0) {
				serverLevel.m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 4.0F,
						Level.ExplosionInteraction.NONE);
				spawnChildren(serverLevel, 1, currentTarget); // Conjurando fase 2
			} else if (currentPhase == 1) {
				serverLevel.m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.0F,
						Level.ExplosionInteraction.NONE);
				spawnChildren(serverLevel, 2, currentTarget); // Conjurando fase 3
			} else if (currentPhase == 2) {
				serverLevel.m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1.0F,
						Level.ExplosionInteraction.MOB);
			}
		}

		// Runs on both sides, so the entity is removed even when no explosion was made, as with
		// phases above 2.
		this.m_146870_();
	}

	// Gera dois golems filhos na fase indicada
	private void spawnChildren(ServerLevel serverLevel, int newPhase, LivingEntity target) {
		// Exactly two children are attempted; a null from m_20615_ skips that child without
		// retrying, so fewer may appear.
		for (int i = 0; i < 2; ++i) {
			TNTGolemEntity child = ForbiddenGolemsModEntities.TNT_GOLEM.get().m_20615_(serverLevel);
			if (child == null)
				continue;

			child.setPhase(newPhase);
			// The phase is set first so the child's size and stats agree before it is added to the
			// level.
			child.applyStatsByPhase(newPhase);

			// Espalhamento de 1.5 blocos
			double offsetX = (this.f_19796_.m_188500_() - 0.5D) * 1.5D;
			// The spread on each axis is in [-0.75, 0.75) blocks around the parent, and the child
			// takes the parent's yaw and pitch.
			double offsetZ = (this.f_19796_.m_188500_() - 0.5D) * 1.5D;

			child.m_7678_(this.m_20185_() + offsetX, this.m_20186_(), this.m_20189_() + offsetZ, this.m_146908_(), this.m_146909_());

			// The parent's target is passed on only if it is non-null and passes m_6084_, so
			// children do not inherit a stale target.
			if (target != null && target.m_6084_()) {
				child.m_6710_(target);
			}

			serverLevel.m_7967_(child);
		}
	}

	@Override
	public void m_8107_() {
		super.m_8107_();

		this.m_21203_();
	}

	// --- Animações GeckoLib ---
	private PlayState movementPredicate(AnimationState event) {
		// A lit fuse stops all three controllers, which freezes the golem's pose during the
		// countdown.
		if (this.isIgnited())
			return PlayState.STOP;

		if (this.animationprocedure.equals("empty")) {
			// Idle plays when the golem is not moving with limb swing inside (-0.15, 0.15), or
			// when m_5912_ holds; if m_5912_ holds while it is moving, walk2 plays instead.
			if ((!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F)
					|| this.m_5912_()) {
				if (this.m_5912_() && event.isMoving()) {
					return event.setAndContinue(RawAnimation.begin().thenLoop("walk2"));
				}
				return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk2"));
		}
		return PlayState.STOP;
	}

	private PlayState attackingPredicate(AnimationState event) {
		if (this.isIgnited())
			return PlayState.STOP;

		// The first frame of a swing starts the latch and records the world time; the latch is
		// held for 7 time units so a long swing does not retrigger.
		if (this.m_21324_(event.getPartialTick()) > 0f && !this.swinging) {
			this.swinging = true;
			this.lastSwing = m_9236_().m_46467_();
		}

		if (this.swinging && this.lastSwing + 7L <= m_9236_().m_46467_()) {
			this.swinging = false;
		}

		// The swing animation restarts only once the controller has stopped, so swings do not cut
		// each other off.
		if (this.swinging && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().forceAnimationReset();
			return event.setAndContinue(RawAnimation.begin().thenPlay("golpe"));
		}

		return PlayState.CONTINUE;
	}

	/**
	 * The last procedure name seen, used to detect that animationprocedure has changed.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Com o pavio aceso, nenhuma animação de procedure toca
		if (this.isIgnited()) {
			return PlayState.STOP;
		}

		// && binds tighter than ||, so the test is (a name is set and the controller stopped) or
		// (a name is set and it differs from prevAnim). For example, moving from "empty" to "x"
		// takes the second branch and resets playback to frame 0.
		if (!this.animationprocedure.equals("empty") && (event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!this.animationprocedure.equals(this.prevAnim) && !this.animationprocedure.equals("empty"))) {

			// Se for uma animação nova, reseta a cabeça de leitura para o frame 0
			if (!this.animationprocedure.equals(this.prevAnim))
				event.getController().forceAnimationReset();

			// Commanda o GeckoLib a tocar a nova animação recebida
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));

			// Se a animação terminou, libera a trava e reseta
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			// Sem procedure: desliga este controlador
			this.prevAnim = "empty";
			return PlayState.STOP;
		}

		// Recording the name here is what stops the same animation from being reset again on the
		// next call.
		this.prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Three controllers each blend over 4 ticks and run in parallel; each has its own
		// predicate above.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "attacking", 4, this::attackingPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
