/*
 * Pairs a bounds provider with a suspended continuation. The text form reads the current bounds at
 * the moment it is built.
 */
package unnamed;

public final class SuspendRequest {
    public final BoundsProvider currentBounds;
    public final Suspension continuation;

    @Override
    public final String toString() {
        Suspension suspension = this.continuation;
        // Text is produced only when the continuation's context has no ContextKey.KEY entry.
        // Otherwise Checks.fail is called, and null is returned if it comes back.
        if (suspension.context.get(ContextKey.KEY) == null) {
            int hashCode = hashCode();
            NumberUtils.checkRadix(16);
            // The identity hash is shown as lowercase hex; for example, 255 becomes ff.
            String num = Integer.toString(hashCode, 16);
            return "Request@" + num + "(currentBounds()=" + this.currentBounds.getBounds() + ", continuation=" + suspension + ")";
        }
        Checks.fail();
        return null;
    }

    public SuspendRequest(BoundsProvider boundsProvider, Suspension suspension) {
        this.currentBounds = boundsProvider;
        this.continuation = suspension;
    }
}
