// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private static int nextId;
	/**
	 * Ids start at 0 here; Minecraft's counter starts at 1.
	 */
	private final int id = nextId++;
	private final EntityType<?> type;
	private final Level level;
	private double x, y, z;
	public double f_19790_; // xOld
	public double f_19792_; // zOld
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private float yRot, xRot;
	private boolean onGround;
	private boolean removed;
	private int remainingFireTicks;
	private EntityDimensions dimensions;
	public int tickCount;
	public boolean f_19864_; // hurtMarked
	protected final RandomSource f_19796_ = RandomSource.create(); // random
	protected final SynchedEntityData f_19804_; // entityData

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = type.getDimensions();
		this.f_19804_ = new SynchedEntityData();
		this.m_8097_();
	}

	protected abstract void m_8097_(); // defineSynchedData

	protected abstract void m_7378_(CompoundTag tag); // readAdditionalSaveData

	protected abstract void m_7380_(CompoundTag tag); // addAdditionalSaveData

	public abstract Packet<ClientGamePacketListener> m_5654_(); // getAddEntityPacket

	public int getId() {
		return id;
	}

	public EntityType<?> m_6095_() { // getType
		return type;
	}

	public Level m_9236_() { // level
		return level;
	}

	public void m_8119_() { // tick
		f_19790_ = x;
		f_19792_ = z;
		tickCount++;
		m_6075_();
		// Every entity moves in tick here; Minecraft's Entity tick only runs baseTick, and
		// movement comes from subclasses.
		move();
	}

	public void m_6075_() { // baseTick
		// Fire only counts down here; Minecraft also deals fire damage every 20 ticks, or takes
		// off 4 a tick for fire-immune types.
		if (remainingFireTicks > 0)
			remainingFireTicks--;
	}

	// Moves by the delta movement, landing on the first block below that is not air; then gravity and drag as Minecraft's
	private void move() {
		double vy = deltaMovement.f_82480_;
		double nx = x + deltaMovement.x, ny = y + vy, nz = z + deltaMovement.z;
		onGround = false;
		// Only falling is stopped; sideways and upward moves pass through blocks, unlike
		// Minecraft's collision.
		for (int by = Mth.floor(y) - 1; vy <= 0 && by >= Mth.floor(ny); by--) {
			if (!level.m_8055_(BlockPos.containing(nx, by, nz)).m_60795_()) {
				ny = by + 1;
				vy = 0;
				onGround = true;
				break;
			}
		}
		double drag = onGround ? 0.546 : 0.91;
		m_6034_(nx, ny, nz);
		deltaMovement = new Vec3(deltaMovement.x * drag, (vy - 0.08) * 0.98, deltaMovement.z * drag);
	}

	public void m_6034_(double x, double y, double z) { // setPos
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) { // moveTo
		m_6034_(x, y, z);
		f_19790_ = x;
		f_19792_ = z;
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public double m_20185_() { // getX
		return x;
	}

	public double m_20186_() { // getY
		return y;
	}

	public double m_20189_() { // getZ
		return z;
	}

	public BlockPos m_20183_() { // blockPosition
		return BlockPos.containing(x, y, z);
	}

	public float m_146908_() { // getYRot
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float m_146909_() { // getXRot
		return xRot;
	}

	public Vec3 m_20184_() { // getDeltaMovement
		return deltaMovement;
	}

	public void m_20334_(double x, double y, double z) { // setDeltaMovement
		deltaMovement = new Vec3(x, y, z);
	}

	public void m_5997_(double x, double y, double z) { // push
		m_20334_(deltaMovement.x + x, deltaMovement.f_82480_ + y, deltaMovement.z + z);
	}

	public boolean m_20096_() { // onGround
		return onGround;
	}

	public double m_20280_(Entity other) { // distanceToSqr
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public EntityDimensions m_6972_(Pose pose) { // getDimensions
		return type.getDimensions();
	}

	public void m_6210_() { // refreshDimensions
		dimensions = m_6972_(Pose.STANDING);
	}

	public float m_20205_() { // getBbWidth
		return dimensions.width();
	}

	public float m_20206_() { // getBbHeight
		return dimensions.height();
	}

	public AABB m_20191_() { // getBoundingBox
		double half = dimensions.width() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + dimensions.height(), z + half);
	}

	public void m_20254_(int seconds) { // setSecondsOnFire
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public int m_20094_() { // getRemainingFireTicks
		return remainingFireTicks;
	}

	public boolean m_6469_(DamageSource source, float amount) { // hurt
		return false;
	}

	public boolean m_6084_() { // isAlive
		return !removed;
	}

	public boolean m_213877_() { // isRemoved
		return removed;
	}

	public void m_146870_() { // discard
		removed = true;
	}

	public boolean m_7307_(Entity other) { // isAlliedTo: there are no teams here
		return false;
	}

	public DamageSources m_269291_() { // damageSources
		return level.m_269111_();
	}

	public void m_274367_(float maxUpStep) { // setMaxUpStep: nothing is stepped up here
	}

	public void m_5496_(SoundEvent sound, float volume, float pitch) { // playSound
		// Always NEUTRAL here; Minecraft asks the entity, and monsters give HOSTILE.
		level.m_6263_(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch);
	}

	protected void m_7355_(BlockPos pos, BlockState state) { // playStepSound
	}

	public CompoundTag m_20240_(CompoundTag tag) { // saveWithoutId
		// Only subclass data is written; Minecraft also saves position, motion, rotation and fire.
		m_7380_(tag);
		return tag;
	}

	public void m_20258_(CompoundTag tag) { // load
		m_7378_(tag);
	}

	@Override
	public String toString() {
		return type + "#" + id;
	}
}
