/*
 * Forwards every argument unchanged to wf2.b; unlike TextBlock, composer is already typed xe0, so
 * no cast happens.
 */
package unnamed;

/** material3 Text under another caller's name; the same shrunk form as wf2.b. */
public abstract class TextComposables {
    public static final void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            xe0 composer, int changed, int changed1, int defaults) {
        // The three trailing int flags pass through untouched; this method adds no bits of its
        // own.
        wf2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
