package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.jvm.functions.Function1;

/** The kind of a serial descriptor (kotlinx.serialization's SerialKind); its name is its toString. */
public abstract class KindBase {
    public final String kindName;

    protected KindBase(String kindName) {
        this.kindName = kindName;
    }

    @Override
    public String toString() {
        return kindName;
    }

    /**
     * The decay part of a snap fling (its frame is SuspendingContinuation3): runs the decay
     * animation on animationState and scrolls scope by each step's delta, stopping at targetOffset
     * or once a step is not consumed; each consumed delta goes to onAnimationStep. Returns the
     * offset still to go with the animation state.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object requireValues(ScrollScope scope, float targetOffset, AnimationState animationState,
            DecayAnimationSpec decaySpec, Function1 onAnimationStep, ContinuationBase continuation) {
        SuspendingContinuation3 frame;
        if (continuation instanceof SuspendingContinuation3
                && (((SuspendingContinuation3) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation3) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation3(continuation);
        }
        Object result = frame.result;
        OwnerRef previous;
        switch (frame.label) {
            case 0: {
                CoroutineBridge.throwOnFailure(result);
                previous = new OwnerRef();
                OwnerRef reached = previous;
                float target = targetOffset;
                Function1<AnimationScope, kotlin.Unit> step = animation -> {
                    float value = (Float) animation.getValue();
                    // Past the target the step is cut to it, and the animation ends there.
                    boolean overshoot = Math.abs(target) < Math.abs(value);
                    float next = !overshoot ? value
                            : target > 0.0f ? Math.min(value, target) : target < 0.0f ? Math.max(value, target) : 0.0f;
                    float delta = next - reached.value;
                    float consumed = scope.scrollBy(delta);
                    onAnimationStep.invoke(consumed);
                    reached.value = next;
                    if (overshoot || Math.abs(delta - consumed) > 0.5f) {
                        animation.cancelAnimation();
                    }
                    return kotlin.Unit.INSTANCE;
                };
                frame.spilledState = StateHolder.of(animationState);
                frame.spilledFloat = targetOffset;
                frame.spilledRef = previous;
                frame.label = 1;
                boolean sequential = ((Float) animationState.getVelocity()) != 0.0f;
                if (SuspendAnimationKt.animateDecay(animationState, decaySpec, sequential, step, frame)
                        == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            }
            case 1:
                previous = frame.spilledRef;
                targetOffset = frame.spilledFloat;
                animationState = (AnimationState) ((ObservableState) frame.spilledState).real;
                CoroutineBridge.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return new kotlin.Pair<>(targetOffset - previous.value, animationState);
    }
}
