// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector(); // goalSelector
	public final GoalSelector f_21346_ = new GoalSelector(); // targetSelector
	protected int f_21364_; // xpReward
	private final PathNavigation navigation = new PathNavigation(this);
	private final LookControl lookControl = new LookControl(this);
	private LivingEntity target;
	private boolean aggressive;
	private boolean noAi;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (!level.f_46443_)
			m_8099_();
	}

	protected void m_8099_() { // registerGoals
	}

	public static AttributeSupplier.Builder m_21552_() { // createMobAttributes
		return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.7).m_22268_(Attributes.f_22284_, 0)
				.m_22268_(Attributes.f_22278_, 0).m_22268_(Attributes.f_22277_, 16);
	}

	@Override
	public void m_8107_() { // aiStep
		super.m_8107_();
		if (!m_9236_().f_46443_ && !noAi) {
			// Goals are re-evaluated every tick here; Minecraft does so every other tick and also
			// ticks the move, look and jump controls.
			f_21346_.tick();
			f_21345_.tick();
			navigation.tick();
		}
	}

	@Override
	public boolean m_7327_(Entity target) { // doHurtTarget
		// Only attack damage counts; Minecraft adds enchantments, knockback and fire aspect.
		return target.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_));
	}

	public LivingEntity m_5448_() { // getTarget
		return target;
	}

	public void m_6710_(LivingEntity target) { // setTarget
		this.target = target;
	}

	public boolean m_5912_() { // isAggressive
		return aggressive;
	}

	public void setAggressive(boolean aggressive) {
		this.aggressive = aggressive;
	}

	public void m_21557_(boolean noAi) { // setNoAi
		this.noAi = noAi;
	}

	public PathNavigation m_21573_() { // getNavigation
		return navigation;
	}

	public LookControl m_21563_() { // getLookControl
		return lookControl;
	}
}
