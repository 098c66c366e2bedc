// Stand-in for Minecraft's DamageTypeTags.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

public class DamageTypeTags {
	/**
	 * Members are fixed in code; Minecraft loads tags from data.
	 */
	public static final TagKey<DamageType> f_268415_ = new TagKey<>(new ResourceLocation("is_explosion"), Set.of(DamageTypes.f_268565_, DamageTypes.f_268448_)); // IS_EXPLOSION
}
