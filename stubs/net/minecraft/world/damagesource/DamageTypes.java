// Stand-in for Minecraft's DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268448_ = key("player_explosion"); // PLAYER_EXPLOSION
	public static final ResourceKey<DamageType> f_268468_ = key("on_fire"); // ON_FIRE
	public static final ResourceKey<DamageType> f_268546_ = key("lava"); // LAVA
	public static final ResourceKey<DamageType> f_268565_ = key("explosion"); // EXPLOSION
	public static final ResourceKey<DamageType> f_268631_ = key("in_fire"); // IN_FIRE
	public static final ResourceKey<DamageType> f_268671_ = key("fall"); // FALL
	public static final ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
	public static final ResourceKey<DamageType> INDIRECT_MAGIC = key("indirect_magic");

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation(name));
	}
}
