/*
 * Defines one creative mode tab, registered as "forbidden_golems", whose title comes from a
 * translation key and whose contents are the three golem spawn eggs. It reads the eggs through
 * their RegistryObjects, so it depends on the item register having been filled.
 */
package net.mcreator.forbiddengolems.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ForbiddenGolemsModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "forbidden_golems");
	public static final RegistryObject<CreativeModeTab> FORBIDDEN_GOLEMS = REGISTRY.register("forbidden_golems",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.forbidden_golems.forbidden_golems")).m_257737_(() -> new ItemStack(Items.f_254737_)).m_257501_((parameters, tabData) -> {
				// Eggs are added in this order, TNT then magma then scukl, which sets their order
				// within the tab.
				tabData.m_246326_(ForbiddenGolemsModItems.TNT_GOLEM_SPAWN_EGG.get());
				tabData.m_246326_(ForbiddenGolemsModItems.MAGMA_GOLEM_SPAWN_EGG.get());
				tabData.m_246326_(ForbiddenGolemsModItems.SCUKL_GOLEM_SPAWN_EGG.get());
			}).m_257652_());
}
