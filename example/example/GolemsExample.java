// The README's example, the host's part only: loads the mod, builds the three golems, spawns two zombies, ticks and prints.
package example;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.forbiddengolems.ForbiddenGolemsMod;
import net.mcreator.forbiddengolems.entity.MagmaGolemEntity;
import net.mcreator.forbiddengolems.entity.ScuklGolemEntity;
import net.mcreator.forbiddengolems.entity.TNTGolemEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoader;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.AnimationController;

public class GolemsExample {
	public static void main(String[] args) throws Exception {
		// The first argument, when given, sets how many ticks run; without one, 200 run, and a
		// non-numeric argument makes parseInt throw before the mod loads.
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 200;
		// The mod is loaded before anything is built, so placing the pumpkins below can spawn
		// golems.
		ModLoader.load(ForbiddenGolemsMod.class, Dist.CLIENT);
		ServerLevel level = stoneFloor();
		// Each line is stamped with level.m_46467_() as read when the event fires, so it shows the
		// tick in which the join or death happened.
		MinecraftForge.EVENT_BUS.addListener(EntityJoinLevelEvent.class, e -> System.out.println("tick " + level.m_46467_() + ": " + e.getEntity() + " joins at " + at(e.getEntity())));
		MinecraftForge.EVENT_BUS.addListener(LivingDeathEvent.class, e -> System.out.println("tick " + level.m_46467_() + ": " + e.getEntity() + " dies, killed by " + e.getSource().m_7639_()));
		// Per ForbiddenGolemsModTest these blocks give a scukl golem at x -10, a TNT golem at x 0
		// and a magma golem at x 6, whose arms lie along z.
		buildGolem(level, -10, 0, Blocks.f_220855_, false);
		buildGolem(level, 0, 0, Blocks.f_50077_, false);
		buildGolem(level, 6, 0, Blocks.f_50450_, true);
		// One zombie stands near the scukl golem's T. The other is 10 blocks east of where the
		// magma golem appears, the distance at which MagmaGolemTest sees a meteor start.
		spawn(level, EntityType.f_20501_, -10.5, 4.5);
		spawn(level, EntityType.f_20501_, 16.5, 0.5);
		// explosions counts the entries of level.explosions already printed and carries over
		// between ticks, so each tick prints only the new ones.
		int explosions = 0;
		for (int i = 0; i < ticks; i++) {
			level.tick();
			for (; explosions < level.explosions.size(); explosions++)
				System.out.println("tick " + level.m_46467_() + ": " + level.explosions.get(explosions));
			for (Entity entity : level.getAllEntities()) {
				// Every entity that has a renderer is rendered each tick, which keeps the golems'
				// animations current for the summary printed after the loop.
				EntityRenderer<Entity> renderer = ModLoader.getRenderer(entity);
				if (renderer != null)
					renderer.render(entity, 0, 0, new PoseStack(), null, 0);
			}
		}
		System.out.println("after " + ticks + " ticks:");
		// Only entities that are both GeoEntity and Mob are listed, and any of them that is
		// neither a TNT nor a magma golem is read as a ScuklGolemEntity.
		for (Entity entity : level.getAllEntities())
			if (entity instanceof GeoEntity golem && entity instanceof Mob mob)
				System.out.printf("  %s at %s: health %.1f, %s, target %s, movement animation %s%n", entity, at(entity), mob.m_21223_(), entity instanceof TNTGolemEntity t
						? "phase " + t.getPhase() : entity instanceof MagmaGolemEntity m ? "meteor " + m.isMeteor() : "souls " + ((ScuklGolemEntity) entity).getSoulCount(),
						mob.m_5448_(), animation(golem, "movement"));
	}

	// The animation that a controller of the golem plays, as its renderer last set it
	public static String animation(GeoEntity golem, String controller) {
		// The manager is found by the entity's id and the controller by name, for example
		// "movement" or "attacking".
		AnimationController<?> c = golem.getAnimatableInstanceCache().getManagerForId(((Entity) golem).getId()).getAnimationControllers().get(controller);
		// The name returned comes from the first stage of the raw animation; with no raw animation
		// set, the result is "none".
		return c.getCurrentRawAnimation() == null ? "none" : c.getCurrentRawAnimation().getAnimationStages().get(0).animationName();
	}

	public static ServerLevel stoneFloor() {
		// The floor is 49 by 49 stone blocks at y 0, from -24 to 24 on both x and z, so spawn()
		// puts entities on top of it at y 1.
		ServerLevel level = new ServerLevel();
		for (int x = -24; x <= 24; x++)
			for (int z = -24; z <= 24; z++)
				level.m_7731_(new BlockPos(x, 0, z), Blocks.STONE.m_49966_(), 3);
		return level;
	}

	// A T of blocks on the floor and a carved pumpkin placed on top
	public static void buildGolem(Level level, int x, int z, Block block, boolean armsAlongZ) {
		// The T has to stand before the pumpkin goes on, because the pumpkin's placement event is
		// what leads to a golem.
		buildT(level, x, z, block, armsAlongZ);
		place(level, new BlockPos(x, 3, z), Blocks.f_50143_);
	}

	// Two blocks stacked and an arm each side of the upper one
	public static void buildT(Level level, int x, int z, Block block, boolean armsAlongZ) {
		BlockPos upper = new BlockPos(x, 2, z);
		// The lower block goes at y 1 and the upper at y 2, then the two arms. With armsAlongZ
		// they go at z -1 and z +1 (m_122012_, m_122019_); otherwise they go at x -1 and x +1
		// (m_122024_, m_122029_).
		for (BlockPos pos : new BlockPos[] {upper.m_7495_(), upper, armsAlongZ ? upper.m_122012_() : upper.m_122024_(), armsAlongZ ? upper.m_122019_() : upper.m_122029_()})
			level.m_7731_(pos, block.m_49966_(), 3);
	}

	// Sets the block and posts BlockEvent.EntityPlaceEvent on the Forge bus, as Minecraft does when a player places it
	public static void place(Level level, BlockPos pos, Block block) {
		level.m_7731_(pos, block.m_49966_(), 3);
		// The entity passed with the event is null.
		MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, block.m_49966_(), null));
	}

	public static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double x, double z) {
		T entity = type.m_20615_(level);
		// The entity is set at y 1, on the stone floor, with 0 for the last two arguments; the
		// tests change the fourth one to turn a golem.
		entity.m_7678_(x, 1, z, 0, 0);
		level.m_7967_(entity);
		return entity;
	}

	private static String at(Entity entity) {
		// Each coordinate has one decimal, e.g. (10.5, 2.0, 5.5).
		return String.format("(%.1f, %.1f, %.1f)", entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}
}
