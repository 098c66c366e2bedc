/*
 * Makes every Monster that joins a level target the mod's three golem types by adding one
 * NearestAttackableTargetGoal per golem class.
 */
package net.mcreator.forbiddengolems;

import net.mcreator.forbiddengolems.entity.MagmaGolemEntity;
import net.mcreator.forbiddengolems.entity.ScuklGolemEntity;
import net.mcreator.forbiddengolems.entity.TNTGolemEntity;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Uses the default Forge bus, where EntityJoinLevelEvent is posted.
 */
@Mod.EventBusSubscriber
public class InyeccionHostilesGolem {

    @SubscribeEvent
    public static void onMonsterSpawn(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Monster monster) {
            // Three goals go in on each join, all passing 2 first and the same true flag,
            // differing only in the golem class.
            monster.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(monster, MagmaGolemEntity.class, true));
            monster.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(monster, TNTGolemEntity.class, true));
            monster.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(monster, ScuklGolemEntity.class, true));
        }
    }
}
