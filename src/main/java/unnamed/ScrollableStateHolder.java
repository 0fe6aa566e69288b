package unnamed;

import androidx.compose.foundation.MutatePriority;

/**
 * A scrollable state (Compose's ScrollableState) under the names its implementations use:
 * isInProgress (isScrollInProgress), collectOnce (scroll) and toPx (dispatchRawDelta).
 */
public interface ScrollableStateHolder {
    boolean isInProgress();

    Object collectOnce(MutatePriority priority, ComposeLambda block, Continuation continuation);

    float toPx(float delta);
}
