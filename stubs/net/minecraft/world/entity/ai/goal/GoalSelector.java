// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class GoalSelector {
	private final List<WrappedGoal> availableGoals = new ArrayList<>();

	public void m_25352_(int priority, Goal goal) { // addGoal
		availableGoals.add(new WrappedGoal(priority, goal));
		availableGoals.sort(Comparator.comparingInt(WrappedGoal::getPriority));
	}

	public void m_262460_(Predicate<Goal> filter) { // removeAllGoals: as Minecraft's, takes the goals out without stopping them
		availableGoals.removeIf(goal -> filter.test(goal.getGoal()));
	}

	public List<WrappedGoal> getAvailableGoals() {
		return availableGoals;
	}

	// Stops what can't go on, starts by priority what can whose flags no better goal holds, ticks what runs
	public void tick() {
		for (WrappedGoal goal : availableGoals)
			if (goal.isRunning() && !goal.getGoal().m_8045_())
				goal.stop();
		for (WrappedGoal goal : availableGoals) {
			// Unlike Minecraft's, no running goal refuses interruption here, so any conflicting
			// goal with a larger priority number gives way.
			if (goal.isRunning() || availableGoals.stream().anyMatch(o -> o.isRunning() && o.getPriority() <= goal.getPriority() && o.conflictsWith(goal))
					|| !goal.getGoal().m_8036_())
				continue;
			availableGoals.stream().filter(o -> o.isRunning() && o.conflictsWith(goal)).forEach(WrappedGoal::stop);
			goal.start();
		}
		for (WrappedGoal goal : availableGoals)
			if (goal.isRunning())
				goal.getGoal().m_8037_();
	}
}
