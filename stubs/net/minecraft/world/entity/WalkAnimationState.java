// Stand-in for Minecraft's WalkAnimationState.
package net.minecraft.world.entity;

public class WalkAnimationState {
	private float speed;

	public void update(float targetSpeed, float factor) {
		// No walk position kept, unlike Minecraft.
		speed += (targetSpeed - speed) * factor;
	}

	public float m_267731_() { // speed
		return speed;
	}
}
