/*
 * Draws the TNT golem through GeckoLib's entity renderer with a TNTGolemModel, sets f_114477_ to
 * 0.5, and sets the scale for each frame from the golem's phase.
 */
package net.mcreator.forbiddengolems.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.forbiddengolems.client.model.TNTGolemModel;
import net.mcreator.forbiddengolems.entity.TNTGolemEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TNTGolemRenderer extends GeoEntityRenderer<TNTGolemEntity> {
	public TNTGolemRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TNTGolemModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public void render(TNTGolemEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// Same scale as TNTGolemEntity.m_6972_: the golem shrinks with its phase
		int p = entity.getPhase();
		// Phase 0 gives 1.0, phase 1 gives 0.75 and any other phase gives 0.4; ClientSideTest sets
		// phase 1 and reads 0.75 back through getScaleWidth.
		this.withScale((p == 0) ? 1.0f : (p == 1) ? 0.75f : 0.4f);
		// The scale is set before super.render, so it already applies to the frame being drawn.
		super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
	}
}
