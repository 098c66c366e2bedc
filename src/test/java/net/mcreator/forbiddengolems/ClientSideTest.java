/*
 * Tests the golems' client side. For each golem type, its renderer's model must point at resources
 * that exist, and the language file must hold text for the tab, each golem and each egg. The
 * second test drives golems through states and renders a frame after each change. It reads the
 * chosen animation back through GolemsExample.animation and compares the particles that golem
 * ticks record in a client Level.
 */
package net.mcreator.forbiddengolems;

import static example.GolemsExample.animation;
import static net.mcreator.forbiddengolems.init.ForbiddenGolemsModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.forbiddengolems.entity.MagmaGolemEntity;
import net.mcreator.forbiddengolems.entity.ScuklGolemEntity;
import net.mcreator.forbiddengolems.entity.TNTGolemEntity;
import net.mcreator.forbiddengolems.init.ForbiddenGolemsModTabs;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class ClientSideTest extends GolemTest {
	@Test
	void eachGolemHasItsRendererWhoseResourcesExistAndEachNameHasText() throws Exception {
		String lang = new String(getClass().getResourceAsStream("/assets/forbidden_golems/lang/en_us.json").readAllBytes());
		// The list starts with whatever getString() gives for the tab's display name, and that
		// string is used as a key.
		List<String> keys = new java.util.ArrayList<>(List.of(ForbiddenGolemsModTabs.FORBIDDEN_GOLEMS.get().getDisplayName().getString()));
		for (var type : List.of(TNT_GOLEM, MAGMA_GOLEM, SCUKL_GOLEM)) {
			// The golem is created but never added to the level; only its renderer is needed.
			var golem = (GeoAnimatable) type.get().m_20615_(level);
			// One frame is rendered before the model is read. Each resource path is then looked up
			// on the classpath under /assets/forbidden_golems/, e.g. geo/tnt_golem.geo.json for
			// the TNT golem.
			GeoModel model = frame((Entity) golem).getGeoModel();
			for (ResourceLocation resource : List.of(model.getModelResource(golem), model.getAnimationResource(golem), model.getTextureResource(golem)))
				assertNotNull(getClass().getResource("/assets/forbidden_golems/" + resource.path()), resource.toString());
			// Each type adds two keys, e.g. entity.forbidden_golems.tnt_golem and
			// item.forbidden_golems.tnt_golem_spawn_egg.
			keys.addAll(List.of("entity.forbidden_golems." + type.getId().path(), "item.forbidden_golems." + type.getId().path() + "_spawn_egg"));
		}
		// A key counts only when it appears quoted and followed by a colon and the opening quote
		// of a string value.
		keys.forEach(key -> assertTrue(lang.contains('"' + key + "\": \""), key));
		TNTGolemEntity tnt = TNT_GOLEM.get().m_20615_(level);
		// Phase 1 must give scale 0.75 through TNTGolemRenderer.render, which frame() calls.
		tnt.setPhase(1);
		assertEquals(0.75F, frame(tnt).getScaleWidth());
	}

	@Test
	void theAnimationsAndParticlesFollowTheGolemsState() {
		TNTGolemEntity tnt = spawn(TNT_GOLEM.get(), 0.5, 0.5);
		frame(tnt);
		assertEquals("idle", animation(tnt, "movement"));
		// The dummy stands two blocks east; after one tick and a frame, the attacking controller
		// must be on golpe.
		dummy(2.5, 0.5);
		tick(1);
		frame(tnt);
		assertEquals("golpe", animation(tnt, "attacking"));
		tnt.setIgnited(true);
		frame(tnt);
		// Once the golem is ignited, every one of its controllers must be STOPPED after the next
		// frame.
		tnt.getAnimatableInstanceCache().getManagerForId(tnt.getId()).getAnimationControllers().values().forEach(c -> assertEquals("STOPPED", c.getAnimationState().name()));
		MagmaGolemEntity magma = spawn(MAGMA_GOLEM.get(), 4.5, 0.5);
		// With 0.3 of x velocity for one tick, the movement controller picks walk2.
		magma.m_20334_(0.3, 0, 0);
		tick(1);
		frame(magma);
		assertEquals("walk2", animation(magma, "movement"));
		magma.iniciarMeteorito();
		frame(magma);
		assertEquals("meteorito", animation(magma, "movement"));
		// Loading MeteorRecoveryTicks 30 and then ending the meteor keeps meteorito playing on the
		// movement controller of the manager with id 0, at speed 0.
		CompoundTag recovering = new CompoundTag();
		recovering.m_128405_("MeteorRecoveryTicks", 30);
		magma.m_20258_(recovering);
		magma.setMeteor(false);
		frame(magma);
		assertEquals("meteorito", animation(magma, "movement"));
		assertEquals(0, magma.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get("movement").getAnimationSpeed());
		// These golems are made in new Level(true) and never added to it; its particles list
		// records what one m_8119_ call spawns, and the magma golem's first particle sits at y
		// 1.5.
		Level client = new Level(true);
		magma = MAGMA_GOLEM.get().m_20615_(client);
		magma.m_8119_();
		assertEquals(List.of(ParticleTypes.f_123744_, ParticleTypes.f_123762_), client.particles.stream().map(Level.Particle::type).toList());
		assertEquals(1.5, client.particles.get(0).y(), 1e-6);
		ScuklGolemEntity sculk = SCUKL_GOLEM.get().m_20615_(client);
		// With 3 souls and skul on, one call records 17 particles, 16 of them f_123745_. With skul
		// off, it records one f_123783_ and three f_123746_.
		sculk.setSoulCount(3);
		sculk.setSkul(true);
		frame(sculk);
		assertEquals("skul", animation(sculk, "movement"));
		client.particles.clear();
		sculk.m_8119_();
		assertEquals(17, client.particles.size());
		assertEquals(16, client.particles.stream().filter(p -> p.type() == ParticleTypes.f_123745_).count());
		sculk.setSkul(false);
		client.particles.clear();
		sculk.m_8119_();
		assertEquals(List.of(ParticleTypes.f_123783_, ParticleTypes.f_123746_, ParticleTypes.f_123746_, ParticleTypes.f_123746_), client.particles.stream().map(Level.Particle::type).toList());
	}

	private GeoEntityRenderer frame(Entity golem) {
		// The cast to GeoEntityRenderer holds for the golems. Each call renders once with a new
		// PoseStack and a null buffer source, then returns the renderer so the caller can read its
		// model or scale.
		GeoEntityRenderer renderer = (GeoEntityRenderer) ModLoader.getRenderer(golem);
		renderer.render(golem, 0, 0, new PoseStack(), null, 0);
		return renderer;
	}
}
