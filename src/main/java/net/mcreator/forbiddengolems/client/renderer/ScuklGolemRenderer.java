/*
 * Draws the scukl golem through GeckoLib's entity renderer with a ScuklGolemModel, and sets the
 * inherited f_114477_ to 0.5.
 */
package net.mcreator.forbiddengolems.client.renderer;

import net.mcreator.forbiddengolems.client.model.ScuklGolemModel;
import net.mcreator.forbiddengolems.entity.ScuklGolemEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ScuklGolemRenderer extends GeoEntityRenderer<ScuklGolemEntity> {
	public ScuklGolemRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ScuklGolemModel());
		this.f_114477_ = 0.5f;
	}
}
