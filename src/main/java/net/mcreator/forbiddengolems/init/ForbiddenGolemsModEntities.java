/*
 * Registers three monster entity types under the "forbidden_golems" namespace through a deferred
 * register, then listens on the mod event bus to run each golem's static init during common setup
 * and to supply their attribute sets. The RegistryObject fields are handles that resolve only
 * after registration has run, and both event handlers depend on that when they call get().
 */
package net.mcreator.forbiddengolems.init;

import net.mcreator.forbiddengolems.entity.MagmaGolemEntity;
import net.mcreator.forbiddengolems.entity.ScuklGolemEntity;
import net.mcreator.forbiddengolems.entity.TNTGolemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ForbiddenGolemsModEntities {
	/**
	 * This must stay declared above the entity fields: static fields initialise in textual order
	 * and register() reads REGISTRY, so moving it lower would leave it null when the first entity
	 * field initialises.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "forbidden_golems");
	/**
	 * All three builders share the MONSTER category, velocity updates, tracking range 64 and
	 * update interval 3; only the magma golem's chain adds the extra m_20719_() call.
	 */
	public static final RegistryObject<EntityType<TNTGolemEntity>> TNT_GOLEM = register("tnt_golem",
			EntityType.Builder.<TNTGolemEntity>m_20704_(TNTGolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TNTGolemEntity::new).m_20699_(1.5f, 2.5f));
	public static final RegistryObject<EntityType<MagmaGolemEntity>> MAGMA_GOLEM = register("magma_golem",
			EntityType.Builder.<MagmaGolemEntity>m_20704_(MagmaGolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MagmaGolemEntity::new).m_20719_().m_20699_(1.5f, 2.5f));
	public static final RegistryObject<EntityType<ScuklGolemEntity>> SCUKL_GOLEM = register("scukl_golem",
			EntityType.Builder.<ScuklGolemEntity>m_20704_(ScuklGolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ScuklGolemEntity::new).m_20699_(1.5f, 2.5f));

	/**
	 * The builder is configured eagerly in each field initialiser, but m_20712_ runs only inside
	 * the supplier when the deferred register fires, reusing the registry key as its argument.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the three init calls to the main thread instead of running them on
		// the parallel setup worker.
		event.enqueueWork(() -> {
			TNTGolemEntity.init();
			MagmaGolemEntity.init();
			ScuklGolemEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() works here only because entity types are already registered when attribute
		// creation fires; each type gets its own createAttributes() result.
		event.put(TNT_GOLEM.get(), TNTGolemEntity.createAttributes().m_22265_());
		event.put(MAGMA_GOLEM.get(), MagmaGolemEntity.createAttributes().m_22265_());
		event.put(SCUKL_GOLEM.get(), ScuklGolemEntity.createAttributes().m_22265_());
	}
}
