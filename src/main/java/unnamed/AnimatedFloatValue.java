/*
 * Holds a float animated from a start to an end value: the constructor seeds a mutable state with
 * the start value and builds a target animation from the easing, the float converter and both
 * endpoints, and getValue returns whatever that state currently holds.
 */
package unnamed;

public final class AnimatedFloatValue implements MutableState2 {
    public Float initialValue;
    public final Animatable spec;
    public Float targetValue;

    public boolean isFinished = false;
    public long lastFrameTime = 0;
    public TargetAnimation animation;
    public boolean isRunning = false;
    public final MutableValueState valueState;

    public AnimatedFloatValue(Animatable animationSpec, Float startValue, Float endValue, EasingWrapper easing) {
        ValueConverter converter = Converters.FLOAT;
        this.spec = animationSpec;
        this.initialValue = startValue;
        this.targetValue = endValue;
        // Until something writes the state, reads return the start value.
        this.valueState = StateFactory.mutableStateOf(startValue);
        Float f = this.initialValue;
        Float f2 = this.targetValue;
        ValueConverter converter2 = Converters.FLOAT;
        this.animation = new TargetAnimation(easing, converter2, f, f2, null);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }
}
