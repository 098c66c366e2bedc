/*
 * Client-only hook that pairs each of the three golem entity types with its renderer constructor
 * when the renderer registration event fires on the mod bus. The Dist.CLIENT restriction keeps
 * this subscriber, and the renderer classes it names, off a dedicated server.
 */
package net.mcreator.forbiddengolems.init;

import net.mcreator.forbiddengolems.client.renderer.MagmaGolemRenderer;
import net.mcreator.forbiddengolems.client.renderer.ScuklGolemRenderer;
import net.mcreator.forbiddengolems.client.renderer.TNTGolemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ForbiddenGolemsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() resolves the registered type, so this depends on entity registration having
		// completed before this event.
		event.registerEntityRenderer(ForbiddenGolemsModEntities.TNT_GOLEM.get(), TNTGolemRenderer::new);
		event.registerEntityRenderer(ForbiddenGolemsModEntities.MAGMA_GOLEM.get(), MagmaGolemRenderer::new);
		event.registerEntityRenderer(ForbiddenGolemsModEntities.SCUKL_GOLEM.get(), ScuklGolemRenderer::new);
	}
}
