package unnamed;

/**
 * Composable helpers of the merged list screens, the read-only view of a state flow, and the
 * continuation a channel iterator waits with.
 */
public abstract class ListContent {
    /** rememberComposableLambda (t51.G). */
    public static ComposableAdapter lambdaOf(int key, Object block, xe0 composer) {
        return t51.G(key, block, composer);
    }

    /** rememberComposableLambda (t51.G), as the cursor handle's popup content is made. */
    public static ComposableAdapter composableLambda(int key, Object block, xe0 composer) {
        return t51.G(key, block, composer);
    }

    /** A section title followed by its rows. */
    public static void section(ListSection section, xe0 composer, int changed) {
        TextComposables.text(section.title, null, 0L, 0L, FontDefaults.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        if (section.items != null) {
            for (Object item : section.items) {
                item((ListItem) item, composer, 0);
            }
        }
    }

    /** One row: label, then its value in the secondary colour. */
    public static void item(ListItem item, xe0 composer, int changed) {
        TextComposables.text(item.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        TextComposables.text(item.value, null, AppColorsDefaults.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
    }

    /** kotlinx asStateFlow, as MathUtils.readOnly. */
    public static ContinuationWrapper readOnly(AtomicStateRef state) {
        return MathUtils.readOnly(state);
    }

    /** kotlinx's getOrCreateCancellableContinuation, as the channel iterator waits: a fresh one. */
    public static ResumableContinuation obtain(kotlin.coroutines.Continuation<Object> intercepted) {
        return new ResumableContinuation(intercepted);
    }
}
