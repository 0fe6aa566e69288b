package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Holder the build tool merged: the alignments the layouts use (Alignment's companion values, a
 * Row's default vertical alignment), the RowScope receiver (shared; align(...) on it) and the Job
 * context key. Material3's button content paddings (HORIZONTAL/VERTICAL, dp) sit here too.
 */
public final class Alignments {
    public static final HorizontalAlignment start = new ig(Alignment.Companion.getStart());
    public static final HorizontalAlignment horizontal = start;
    public static final HorizontalAlignment DEFAULT_HORIZONTAL = start;
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    /** Where the cursor handle's popup meets the handle position: its top centre. */
    public static final Alignment DEFAULT = Alignment.Companion.getTopCenter();
    public static final jg rowVertical = new jg(Alignment.Companion.getTop());
    public static final jg centerVertically = new jg(Alignment.Companion.getCenterVertically());
    public static final Alignments shared = new Alignments();
    public static final Object jobKey = kotlinx.coroutines.Job.Key;
    public static final float HORIZONTAL = 24.0f;
    public static final float VERTICAL = 8.0f;

    private Alignments() {
    }

    /** RowScope.align(alignment): this child of a row placed vertically by alignment. */
    public Modifier2 align(jg alignment) {
        return Modifier2.of(RowScopeInstance.INSTANCE.align(Modifier.Companion, alignment.real));
    }
}
