// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
	/**
	 * Builds a new source per call; Minecraft reuses one instance for each kind without entities.
	 */
	private DamageSource source(ResourceKey<DamageType> type, Entity direct, Entity causing) {
		return new DamageSource(type, direct, causing);
	}

	public DamageSource m_269104_(Entity source, Entity indirectEntity) { // indirectMagic
		return source(DamageTypes.INDIRECT_MAGIC, source, indirectEntity);
	}

	public DamageSource m_269333_(LivingEntity attacker) { // mobAttack
		return source(DamageTypes.MOB_ATTACK, attacker, attacker);
	}

	public DamageSource m_269036_(Entity source, Entity indirectEntity) { // explosion
		return source(source != null && indirectEntity != null ? DamageTypes.f_268448_ : DamageTypes.f_268565_, source, indirectEntity);
	}

	public DamageSource m_268989_() { // fall
		return source(DamageTypes.f_268671_, null, null);
	}

	public DamageSource m_269233_() { // lava
		return source(DamageTypes.f_268546_, null, null);
	}

	public DamageSource m_269387_() { // inFire
		return source(DamageTypes.f_268631_, null, null);
	}

	public DamageSource m_269549_() { // onFire
		return source(DamageTypes.f_268468_, null, null);
	}
}
