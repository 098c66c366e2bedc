/*
 * Listens on the Forge event bus for every living entity's death and, when the damage source's
 * m_7639_ result is a scukl golem, passes that golem's m_9236_ value and the dead entity to
 * onKilledEntity.
 */
package net.mcreator.forbiddengolems.procedures;

import net.mcreator.forbiddengolems.entity.ScuklGolemEntity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ScuklGolemKillTracker {
    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        // Check if the killer is a ScuklGolemEntity
        if (event.getSource().m_7639_() instanceof ScuklGolemEntity golem) {
            LivingEntity killed = event.getEntity();

            // Excluding the golem itself keeps it from reacting to a death that is credited to
            // itself.
            if (killed != null && killed != golem) {
                // Let the golem react to the kill
                golem.onKilledEntity(golem.m_9236_(), killed);
            }
        }
    }
}
