/*
 * Wraps a fixed ProgressFlow that getProgressState returns as given, while isReady reports false
 * on every call.
 */
package unnamed;

public final class FixedStateProvider implements ProgressSource {
    public final ProgressFlow state;

    public FixedStateProvider(final ProgressFlow state) {
        this.state = state;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final ProgressFlow getProgressState() {
        return this.state;
    }
}
