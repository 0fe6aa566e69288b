package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Holder the build tool merged: the letterbox math of the stream (where the display's content
 * lies in the stream frame), the generated serializers' missing-field check, kotlinx-json's
 * decoding-error message, RectF to Compose Rect, the text field's character breaks and OkHttp's
 * media-type parse.
 */
public abstract class MeasureHelper {
    /** android.graphics.RectF as a Compose Rect. */
    public static final RectWrapper toRect(android.graphics.RectF rect) {
        return new RectWrapper(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * kotlinx-json's JsonDecodingException message: with an offset of 0 or more it is prefixed by
     * "Unexpected JSON token at offset N: "; with the input, the input follows on its own line.
     */
    public static final String withMessage(int offset, String message, CharSequence input, Object unusedPath, Object unusedHint) {
        String result = offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " + message : message;
        return input == null ? result : result + "\nJSON input: " + input;
    }

    /**
     * The rectangle of a streamWidth x streamHeight frame that a displayWidth x displayHeight
     * display fills when scaled to fit and centred: a wider stream is padded left and right, a
     * narrower one top and bottom; any size of zero or less gives the whole frame.
     */
    public static final ContentRect contentRect(int streamWidth, int streamHeight, int displayWidth, int displayHeight) {
        if (streamWidth <= 0 || streamHeight <= 0 || displayWidth <= 0 || displayHeight <= 0) {
            return new ContentRect(0.0F, 0.0F, streamWidth, streamHeight);
        }
        float width = streamWidth;
        float height = streamHeight;
        float displayAspect = (float) displayWidth / displayHeight;
        if (width / height > displayAspect) {
            float contentWidth = displayAspect * height;
            float offset = (width - contentWidth) / 2.0F;
            return new ContentRect(offset, 0.0F, contentWidth + offset, height);
        }
        float contentHeight = width / displayAspect;
        float offset = (height - contentHeight) / 2.0F;
        return new ContentRect(0.0F, offset, width, contentHeight + offset);
    }

    /** Throws kotlinx.serialization's MissingFieldException for the required fields not in seen. */
    public static final void throwMissingFields(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    public static final void reportMissingFields(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    /**
     * Compose's String.findPrecedingBreak (text-field backspace): the character (grapheme) break
     * before index, or -1. The key handler deletes from it up to the cursor.
     */
    public static final int previousWordBoundary(int index, String text) {
        java.text.BreakIterator it = java.text.BreakIterator.getCharacterInstance();
        it.setText(text);
        return it.preceding(index);
    }

    /** Compose's String.findFollowingBreak (forward delete): the character break after index, or -1. */
    public static final int nextWordBoundary(int index, String text) {
        java.text.BreakIterator it = java.text.BreakIterator.getCharacterInstance();
        it.setText(text);
        return it.following(index);
    }

    /** The root of a coordinator's chain (Compose's findRootCoordinates). */
    public static final LayoutStateInfo findRootCoordinates(LayoutStateInfo coordinates) {
        LayoutStateInfo root = coordinates;
        for (LayoutStateInfo parent = root.getParentCoordinates(); parent != null; parent = root.getParentCoordinates()) {
            root = parent;
        }
        return root;
    }

    /** resolveDefaults: the style with each unset attribute given its default for the direction. */
    public static StyleSource resolve(StyleSource style, LayoutContext direction) {
        return new StyleSource(androidx.compose.ui.text.TextStyleKt.resolveDefaults(style.real, direction.real));
    }

    /** OkHttp's String.toMediaType(): the media type that str names; IllegalArgumentException when it names none. */
    public static final x61 C(String str) {
        return new x61(okhttp3.MediaType.get(str));
    }

    /**
     * Stand-in for Compose's two-dimensional focus search among a focus node's children: those that
     * can take focus and lie wholly in the direction (FocusDirection Left 3, Right 4, Up 5, Down 6)
     * from the focused rectangle go to the callback, nearest first (by the gap along the direction,
     * then by the distance of their centres across it), until it takes one (true).
     */
    public static boolean search(int direction, SearchBounds from, FocusNode root, FocusCallback callback) {
        java.util.List<FocusNode> candidates = new java.util.ArrayList<>();
        for (FocusNode child : root.children) {
            if (child.canFocus && focusGap(direction, from, child.bounds) >= 0.0f) {
                candidates.add(child);
            }
        }
        candidates.sort(java.util.Comparator.<FocusNode>comparingDouble(c -> focusGap(direction, from, c.bounds))
                .thenComparingDouble(c -> crossDistance(direction, from, c.bounds)));
        for (FocusNode candidate : candidates) {
            if (callback.onFound(candidate)) {
                return true;
            }
        }
        return false;
    }

    /** The gap from the focused rectangle to r along the direction; negative when r is not wholly that way. */
    private static float focusGap(int direction, SearchBounds from, SearchBounds r) {
        switch (direction) {
            case 3:
                return from.left - r.right;
            case 4:
                return r.left - from.right;
            case 5:
                return from.top - r.bottom;
            case 6:
                return r.top - from.bottom;
            default:
                return -1.0f;
        }
    }

    private static float crossDistance(int direction, SearchBounds from, SearchBounds r) {
        return direction == 3 || direction == 4
                ? Math.abs((from.top + from.bottom) - (r.top + r.bottom)) / 2.0f
                : Math.abs((from.left + from.right) - (r.left + r.right)) / 2.0f;
    }
}
