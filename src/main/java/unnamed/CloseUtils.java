package unnamed;

/**
 * Fixed titles and texts of the paired-browsers dialogs, as composable lambdas; and Kotlin's
 * closeFinally.
 */
public abstract class CloseUtils {
    /** Renaming one browser. */
    public static final ComposableAdapter BROWSER_DIALOG_TITLE = xe0.content(-604154170, new TitleContent("重命名浏览器", 0));
    /** Removing one browser. */
    public static final ComposableAdapter LAST_BROWSER_DIALOG_TITLE = xe0.content(1402547305, new TitleContent("移除浏览器", 0));
    public static final ComposableAdapter LAST_BROWSER_DIALOG_TEXT =
        xe0.content(-1035004502, new TitleContent("移除后，该浏览器需要重新输入连接码配对。", 1));
    /** Removing every paired browser. */
    public static final ComposableAdapter PAIRING_FAILED_DIALOG_TITLE = xe0.content(2098426233, new TitleContent("移除全部配对浏览器", 0));
    public static final ComposableAdapter PAIRING_FAILED_DIALOG_TEXT =
        xe0.content(-500083206, new TitleContent("所有已配对浏览器都将断开，并需要重新配对。", 1));

    /**
     * The trace of a slot-table location, innermost first: the group (with the slot index when an
     * object was found in a slot), then each enclosing group up to the root.
     */
    public static java.util.ArrayList collectEntries(SlotReader reader, int group, Integer slotIndex) {
        java.util.ArrayList entries = new java.util.ArrayList();
        entries.add(new ObjectLocation(group, slotIndex));
        for (int parent = reader.real.parent(group); parent >= 0; parent = reader.real.parent(parent)) {
            entries.add(new ObjectLocation(parent, null));
        }
        return entries;
    }

    /** Kotlin's Closeable.closeFinally: closes, adding a close failure to cause when there is one. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
