package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;

/**
 * Compose's ScrollingLogic for the nested-scroll connection of the merged SoundJsonWriter: the
 * scrollable `a`, whether it is flinging (`h`), and the conversions between packed offsets and
 * the one axis it scrolls on.
 */
public final class o12 {
    public final Scrollable a;
    public final boolean vertical;
    public final boolean reverse;
    public boolean h;

    public o12(ScrollableState state, boolean vertical, boolean reverse) {
        this.a = new Scrollable(state);
        this.vertical = vertical;
        this.reverse = reverse;
    }

    /** The scrollable: b is isScrollInProgress, e dispatches a raw delta and returns what it consumed. */
    public static final class Scrollable {
        public final ScrollableState state;

        Scrollable(ScrollableState state) {
            this.state = state;
        }

        public boolean b() {
            return state.isScrollInProgress();
        }

        public float e(float delta) {
            return state.dispatchRawDelta(delta);
        }
    }

    /** The velocity left after a fling: no fling animation runs outside a scroll scope, so all of it. */
    public dm2 b(long velocity) {
        return new dm2(velocity);
    }

    public float d(float value) {
        return reverse ? -value : value;
    }

    /** The packed offset's component on the scroll axis. */
    public float g(long offset) {
        return vertical ? dm2.y(offset) : dm2.x(offset);
    }

    /** A packed offset with the value on the scroll axis and 0 on the other. */
    public long h(float value) {
        return vertical ? dm2.pack(0f, value) : dm2.pack(value, 0f);
    }
}
