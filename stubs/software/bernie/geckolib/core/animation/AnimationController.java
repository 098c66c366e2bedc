// Stand-in for GeckoLib's AnimationController.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	private final String name;
	private final AnimationStateHandler<T> stateHandler;
	private RawAnimation currentRawAnimation;
	private State animationState = State.STOPPED;
	private boolean needsAnimationReload;
	private boolean justStopped;
	private double animationSpeed = 1;

	/**
	 * The animatable and transitionTickTime are ignored; GeckoLib blends into new animations over
	 * that many ticks.
	 */
	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.name = name;
		this.stateHandler = animationHandler;
	}

	// One frame: a play-once animation has ended on the frame after it began (the placeholders have no length); then the handler chooses
	public void process(AnimationState<T> state) {
		if (animationState == State.RUNNING && !currentRawAnimation.getAnimationStages().get(currentRawAnimation.getAnimationStages().size() - 1).loop())
			animationState = State.STOPPED;
		if (stateHandler.handle(state.withController(this)) == PlayState.STOP || currentRawAnimation == null) {
			animationState = State.STOPPED;
			justStopped = true;
		} else if (justStopped) {
			animationState = State.RUNNING;
			justStopped = false;
		}
	}

	public void setAnimation(RawAnimation animation) {
		// A null animation throws here; GeckoLib stops the controller instead.
		if (needsAnimationReload || !animation.equals(currentRawAnimation)) {
			currentRawAnimation = animation;
			animationState = State.RUNNING;
			needsAnimationReload = false;
			justStopped = false;
		}
	}

	public void forceAnimationReset() {
		needsAnimationReload = true;
	}

	public State getAnimationState() {
		return animationState;
	}

	public RawAnimation getCurrentRawAnimation() {
		return currentRawAnimation;
	}

	public void setAnimationSpeed(double speed) {
		this.animationSpeed = speed;
	}

	public double getAnimationSpeed() {
		return animationSpeed;
	}

	public String getName() {
		return name;
	}

	/**
	 * GeckoLib also has TRANSITIONING and PAUSED states.
	 */
	public enum State {
		RUNNING, STOPPED
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
