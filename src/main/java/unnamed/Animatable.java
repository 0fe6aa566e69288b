package unnamed;

/**
 * An infinite transition (Compose's InfiniteTransition) as its float animations keep it: the owner
 * that runs them, known by its identity, and the list of them its frame loop moves.
 */
public final class Animatable {
    /** The float animations the transition moves (AnimationUtils.animateFloat adds them). */
    public final java.util.List<AnimatedFloatValue> animations = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** InfiniteTransition.run: while this composable is in the composition, a frame loop moves the animations. */
    public void a(Object composer, int changed) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(this,
            (kotlin.jvm.functions.Function2) InfiniteTransitionLoop.block(this), xe0.of(composer).real, 0);
    }
}
