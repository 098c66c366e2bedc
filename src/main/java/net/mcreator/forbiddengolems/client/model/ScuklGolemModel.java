/*
 * Tells GeckoLib where the scukl golem's geometry, animation and texture live under the
 * forbidden_golems namespace. The first two paths are fixed, while the texture path is built from
 * entity.getTexture() on each call.
 */
package net.mcreator.forbiddengolems.client.model;

import net.mcreator.forbiddengolems.entity.ScuklGolemEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ScuklGolemModel extends GeoModel<ScuklGolemEntity> {
	@Override
	public ResourceLocation getAnimationResource(ScuklGolemEntity entity) {
		return new ResourceLocation("forbidden_golems", "animations/scukl_golem.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ScuklGolemEntity entity) {
		return new ResourceLocation("forbidden_golems", "geo/scukl_golem.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ScuklGolemEntity entity) {
		// A getTexture() result of "name" gives textures/entities/name.png; ClientSideTest checks
		// that the file exists.
		return new ResourceLocation("forbidden_golems", "textures/entities/" + entity.getTexture() + ".png");
	}
}
