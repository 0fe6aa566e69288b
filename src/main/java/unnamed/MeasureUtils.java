package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

/** Alignment-line helpers of the node coordinators. */
public abstract class MeasureUtils {
    /**
     * The position of the line in coordinator, as its wrapped coordinator gives it, moved by where
     * that one is placed (y for a horizontal line, x for a vertical one); Integer.MIN_VALUE when
     * the line is absent.
     */
    public static int lookup(LayoutStateInfo coordinator, AlignmentLine alignmentLine) {
        LayoutStateInfo wrapped = coordinator.wrapped;
        if (wrapped == null) {
            return Integer.MIN_VALUE;
        }
        int position = wrapped.get(alignmentLine);
        if (position == Integer.MIN_VALUE) {
            return position;
        }
        long offset = wrapped.position;
        return position + (alignmentLine instanceof HorizontalAlignmentLine ? (int) offset : (int) (offset >> 32));
    }
}
