/*
 * Holds four shared SemanticsKey constants, each built from an action name string, used as lookup
 * keys for click, long click, focus and set-text actions.
 */
package unnamed;

/** Compose's SemanticsActions keys the autofill walk reads. */
public abstract class AccessibilityKeys {
    public static final SemanticsKey ON_CLICK = new SemanticsKey("OnClick");
    public static final SemanticsKey ON_LONG_CLICK = new SemanticsKey("OnLongClick");
    public static final SemanticsKey REQUEST_FOCUS = new SemanticsKey("RequestFocus");
    public static final SemanticsKey SET_TEXT = new SemanticsKey("SetText");
}
