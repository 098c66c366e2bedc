/*
 * Registers one Forge spawn egg item per golem entity type under the "forbidden_golems" namespace.
 * Each egg receives the entity's RegistryObject rather than the resolved type, so the item can be
 * built without the type being looked up first.
 */
package net.mcreator.forbiddengolems.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForbiddenGolemsModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "forbidden_golems");
	/**
	 * The two ints are the egg's base and spot colours as packed ARGB values; they are negative
	 * because the top bit of the alpha byte is set.
	 */
	public static final RegistryObject<Item> TNT_GOLEM_SPAWN_EGG = REGISTRY.register("tnt_golem_spawn_egg",
			() -> new ForgeSpawnEggItem(ForbiddenGolemsModEntities.TNT_GOLEM, -52429, -65536, new Item.Properties()));
	public static final RegistryObject<Item> MAGMA_GOLEM_SPAWN_EGG = REGISTRY.register("magma_golem_spawn_egg",
			() -> new ForgeSpawnEggItem(ForbiddenGolemsModEntities.MAGMA_GOLEM, -39424, -13434829, new Item.Properties()));
	public static final RegistryObject<Item> SCUKL_GOLEM_SPAWN_EGG = REGISTRY.register("scukl_golem_spawn_egg",
			() -> new ForgeSpawnEggItem(ForbiddenGolemsModEntities.SCUKL_GOLEM, -16737895, -16764109, new Item.Properties()));
}
