package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

/**
 * The scroll scope of a TrackedValueHolder: scrollBy hands the delta to the holder's converter
 * and records the direction of the part it consumed.
 */
public final class ValueObserver implements ScrollScope {
    public final TrackedValueHolder owner;

    public ValueObserver(TrackedValueHolder owner) {
        this.owner = owner;
    }

    @Override
    public float scrollBy(float pixels) {
        if (Float.isNaN(pixels)) {
            return 0.0f;
        }
        float consumed = owner.toPx(pixels);
        owner.lastForwardState.setValue(consumed > 0.0f);
        owner.lastBackwardState.setValue(consumed < 0.0f);
        return consumed;
    }
}
