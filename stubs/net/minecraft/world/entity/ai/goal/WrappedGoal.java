// Stand-in for Minecraft's WrappedGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.Collections;

public class WrappedGoal {
	private final int priority;
	private final Goal goal;
	private boolean running;

	public WrappedGoal(int priority, Goal goal) {
		this.priority = priority;
		this.goal = goal;
	}

	/**
	 * Starts even a goal that is already running; Minecraft's starts only one that isn't.
	 */
	public void start() {
		running = true;
		goal.m_8056_();
	}

	public void stop() {
		running = false;
		goal.m_8041_();
	}

	public boolean conflictsWith(WrappedGoal other) {
		return !Collections.disjoint(goal.getFlags(), other.goal.getFlags());
	}

	public boolean isRunning() {
		return running;
	}

	public int getPriority() {
		return priority;
	}

	public Goal getGoal() {
		return goal;
	}
}
