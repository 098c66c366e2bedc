/*
 * Tells GeckoLib where the magma golem's geometry, animation and texture live under the
 * forbidden_golems namespace. The first two paths are fixed, while the texture path is built from
 * entity.getTexture() on each call.
 */
package net.mcreator.forbiddengolems.client.model;

import net.mcreator.forbiddengolems.entity.MagmaGolemEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MagmaGolemModel extends GeoModel<MagmaGolemEntity> {
	@Override
	public ResourceLocation getAnimationResource(MagmaGolemEntity entity) {
		return new ResourceLocation("forbidden_golems", "animations/magma_golem.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MagmaGolemEntity entity) {
		return new ResourceLocation("forbidden_golems", "geo/magma_golem.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MagmaGolemEntity entity) {
		// A getTexture() result of "name" gives textures/entities/name.png; ClientSideTest checks
		// that the file exists.
		return new ResourceLocation("forbidden_golems", "textures/entities/" + entity.getTexture() + ".png");
	}
}
