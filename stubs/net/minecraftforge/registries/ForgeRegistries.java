// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	/**
	 * Empty here, while Forge's ITEMS wraps the game's item registry.
	 */
	public static final ForgeRegistry<Item> ITEMS = ForgeRegistry.byKey(new ResourceLocation("item"));
	public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.byKey(new ResourceLocation("entity_type"));
}
