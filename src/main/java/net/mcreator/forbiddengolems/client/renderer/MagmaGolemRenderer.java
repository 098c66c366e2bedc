/*
 * Draws the magma golem through GeckoLib's entity renderer with a MagmaGolemModel, and sets the
 * inherited f_114477_ to 0.5.
 */
package net.mcreator.forbiddengolems.client.renderer;

import net.mcreator.forbiddengolems.client.model.MagmaGolemModel;
import net.mcreator.forbiddengolems.entity.MagmaGolemEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MagmaGolemRenderer extends GeoEntityRenderer<MagmaGolemEntity> {
	public MagmaGolemRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MagmaGolemModel());
		this.f_114477_ = 0.5f;
	}
}
