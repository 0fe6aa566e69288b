/*
 * Shared animation specs built once in the static block: a vector converter for offsets, three
 * spring specs that share their first two arguments (0 and 400), and a default tween. Two
 * factories wrap a TimeSpec in the same TransitionParams shape and differ only in the result type.
 * A third turns tween parameters plus a default mask into a SpecConfig.
 */
package unnamed;

import androidx.compose.animation.core.AnimationConstants;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import java.util.Map;

public abstract class AnimationSpecs {
    public static final SpringAnimationSpec colorSpec;
    public static final SpringAnimationSpec floatSpec;
    public static final VectorConverter offsetSpec;
    public static final SpringAnimationSpec intOffsetSpec;
    /** tween() with its defaults: 300 ms, no delay, FastOutSlowInEasing. */
    public static final TweenSpec<Float> defaultTween = new TweenSpec<>(AnimationConstants.DefaultDurationMillis, 0, EasingKt.getFastOutSlowInEasing());

    static {
        ObserverScope enterTransitionScope = ObserverScope.toVector;
        ObserverScope exitTransitionScope = ObserverScope.fromVector;
        VectorConverter defaultSpringSpec = ConverterDefaults.DEFAULT;
        offsetSpec = new VectorConverter(enterTransitionScope, exitTransitionScope);
        // floatSpec passes no threshold object and a mask of 5. colorSpec and intOffsetSpec each
        // pass a threshold object built from the same constant and a mask of 1.
        floatSpec = Duration.spring(0.0f, 400.0f, null, 5);
        Map rgbToHsv = ThresholdRegistry.THRESHOLDS;
        colorSpec = Duration.spring(0.0f, 400.0f, new hs0(4294967297L), 1);
        intOffsetSpec = Duration.spring(0.0f, 400.0f, new ps0(4294967297L), 1);
    }

    /**
     * Wraps timeSpec in TransitionParams with two nulls and 62, exactly as createTweenState does,
     * so the two results start from identical parameters.
     */
    public static j70 createSpringState(TimeSpec timeSpec) {
        return new j70(new TransitionParams(new TransitionPart(timeSpec), null, null, 62));
    }

    public static ExitAnimation createTweenState(TimeSpec timeSpec) {
        return new ExitAnimation(new TransitionParams(new TransitionPart(timeSpec), null, null, 62));
    }

    /**
     * tween(durationMillis, easing) with no delay; a set bit of mask takes that argument's default
     * (bit 1: 300 ms, bit 4: FastOutSlowInEasing).
     */
    public static SpecConfig create(int durationMillis, int mask, Easing easing) {
        // Worked cases: create(500, 1, e) gives 300 ms with e, create(500, 4, e) gives 500 ms with
        // FastOutSlowInEasing, and mask 5 takes both defaults.
        return new SpecConfig(androidx.compose.animation.core.AnimationSpecKt.tween(
                (mask & 1) != 0 ? 300 : durationMillis, 0,
                (mask & 4) != 0 ? androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing() : easing));
    }
}
