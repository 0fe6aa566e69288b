/*
 * Static forwarder that passes every argument, in the same order, to wf2.b.
 */
package unnamed;

/**
 * material3 Text in the shrunk form (see wf2.b).
 */
public abstract class TextBlock {
    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Object composer, int changed, int changed1, int defaults) {
        // composer arrives as Object and is cast to xe0, so any other type throws
        // ClassCastException.
        wf2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
            style, (xe0) composer, changed, changed1, defaults);
    }
}
