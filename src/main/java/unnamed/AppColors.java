/*
 * Keeps the app's color values as longs, each built once by ComposeUtils.color from a long literal
 * when the class loads; composables such as the pairing status card read them directly.
 */
package unnamed;

public abstract class AppColors {
    public static final long Amber = ComposeUtils.color(4287604991L);
    public static final long Cyan = ComposeUtils.color(4279771704L);
    public static final long Green = ComposeUtils.color(4281022801L);
    /**
     * Accent repeats this literal in its own call rather than aliasing Indigo, and Highlight does
     * the same with Green's, so editing one leaves the other unchanged.
     */
    public static final long Indigo = ComposeUtils.color(4279508010L);
    public static final long Orange = ComposeUtils.color(4279179050L);
    public static final long Pink = ComposeUtils.color(4284929956L);
    public static final long Purple = ComposeUtils.color(4287866042L);
    public static final long Red = ComposeUtils.color(4293257195L);
    /**
     * Teal is the same value as Cyan, so changing Cyan's literal changes both.
     */
    public static final long Teal = Cyan;
    public static final long Blue = ComposeUtils.color(4278915355L);
    /** Selection summaries in the launcher-apps list. */
    public static final long Accent = ComposeUtils.color(4279508010L);
    /** A successful save message. */
    public static final long Highlight = ComposeUtils.color(4281022801L);
    public static final long Gray = ComposeUtils.color(4294952047L);
    public static final long White = ComposeUtils.color(4294935941L);
}
