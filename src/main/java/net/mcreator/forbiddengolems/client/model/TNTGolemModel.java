/*
 * Tells GeckoLib where the TNT golem's geometry, animation and texture live under the
 * forbidden_golems namespace. The first two paths are fixed, while the texture path is built from
 * entity.getTexture() on each call.
 */
package net.mcreator.forbiddengolems.client.model;

import net.mcreator.forbiddengolems.entity.TNTGolemEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TNTGolemModel extends GeoModel<TNTGolemEntity> {
	@Override
	public ResourceLocation getAnimationResource(TNTGolemEntity entity) {
		return new ResourceLocation("forbidden_golems", "animations/tnt_golem.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TNTGolemEntity entity) {
		return new ResourceLocation("forbidden_golems", "geo/tnt_golem.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TNTGolemEntity entity) {
		// A getTexture() result of "name" gives textures/entities/name.png; ClientSideTest checks
		// that the file exists.
		return new ResourceLocation("forbidden_golems", "textures/entities/" + entity.getTexture() + ".png");
	}
}
