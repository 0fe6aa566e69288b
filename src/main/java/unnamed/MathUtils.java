package unnamed;

import android.app.Activity;

/**
 * Compose's CrossAxisAlignment base (subclasses place a child across the main axis) merged with
 * Kotlin math statics (roundToInt, roundToLong, min), the remembered composable lambdas of the
 * Compose runtime, the read-only view of a state flow, and the display id of an activity.
 */
public abstract class MathUtils {

    /** Where a child of the given free space goes across the axis. */
    public abstract int calculateAlignment(int size, LayoutDirection layoutDirection);

    /** Kotlin's roundToInt: half up, NaN is an error, out-of-range values clamp. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        long rounded = Math.round(value);
        return rounded > Integer.MAX_VALUE ? Integer.MAX_VALUE : rounded < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) rounded;
    }

    public static int I(float value) {
        return roundToInt(value);
    }

    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int min(int a, int b) {
        return Math.min(a, b);
    }

    /** kotlinx asStateFlow: a read-only view of the flow. */
    public static ContinuationWrapper readOnly(AtomicStateRef state) {
        return new ContinuationWrapper(state, null);
    }

    /** The id of the display the activity is shown on (an activity's window manager is its display's). */
    public static int displayIdOf(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getDisplayId();
    }

    public static int forContext(Activity activity) {
        return displayIdOf(activity);
    }

    /**
     * Compose's rememberComposableLambda(key, tracked = true, block): the lambda object is
     * remembered in the current slot and gets the latest block each composition.
     */
    public static ComposableWrapper composableLambda(int key, Object block, xe0 composer) {
        Object remembered = composer.L();
        ComposableWrapper wrapper;
        if (remembered == SnapshotKeys.EMPTY_KEY) {
            wrapper = new ComposableWrapper(key, block, true);
            composer.g0(wrapper);
        } else {
            wrapper = (ComposableWrapper) remembered;
        }
        update(wrapper, block);
        return wrapper;
    }

    public static ComposableWrapper composable(int key, Object block, xe0 composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableWrapper rememberLambda(int key, Object block, xe0 composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableWrapper wrapLambda(int key, Object block, xe0 composer) {
        return composableLambda(key, block, composer);
    }

    /**
     * A list of detail lines: a label/value pair (BundleEntry) as a label over its value, any
     * other item as one line of text.
     */
    public static void itemList(java.util.List items, Object modifier, xe0 composer, int changed) {
        for (Object item : items) {
            if (item instanceof BundleEntry) {
                BundleEntry entry = (BundleEntry) item;
                InfoRows.row(String.valueOf(entry.first), entry.second == null ? null : String.valueOf(entry.second), composer, 0);
            } else {
                UiKit.text(String.valueOf(item), 0L, 15, false, composer);
            }
        }
    }

    public static void listContent(java.util.List items, Object modifier, xe0 composer, int changed) {
        itemList(items, modifier, composer, changed);
    }

    /**
     * ComposableLambdaImpl.update: a new block replaces the old one, and a tracked lambda then
     * invalidates the scopes that read it, so they recompose with the new block.
     */
    private static void update(ComposableWrapper wrapper, Object block) {
        if (NullSafeEquals.areEqual(wrapper.block, block)) {
            return;
        }
        boolean replacing = wrapper.block != null;
        wrapper.block = block;
        if (replacing && wrapper.tracked) {
            RecomposeScope scope = wrapper.lastScope;
            if (scope != null) {
                scope.invalidate();
                wrapper.lastScope = null;
            }
            java.util.List pending = wrapper.pendingScopes;
            if (pending != null) {
                for (int i = 0; i < pending.size(); i++) {
                    ((RecomposeScope) pending.get(i)).invalidate();
                }
                pending.clear();
            }
        }
    }
}
