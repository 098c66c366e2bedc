/*
 * Forge builds this class when it loads the forbidden_golems mod. The constructor hands the item,
 * entity type and creative tab REGISTRY objects to the mod event bus, so their entries come into
 * being while the mod loads.
 */
package net.mcreator.forbiddengolems;

import net.mcreator.forbiddengolems.init.ForbiddenGolemsModEntities;
import net.mcreator.forbiddengolems.init.ForbiddenGolemsModItems;
import net.mcreator.forbiddengolems.init.ForbiddenGolemsModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("forbidden_golems")
public class ForbiddenGolemsMod {
	public ForbiddenGolemsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ForbiddenGolemsModItems.REGISTRY.register(bus);
		ForbiddenGolemsModEntities.REGISTRY.register(bus);
		ForbiddenGolemsModTabs.REGISTRY.register(bus);
	}
}
