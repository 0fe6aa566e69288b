package unnamed;

import androidx.compose.foundation.layout.BoxKt;

/** BoxKt's measure-policy lookup under its obfuscated name. */
public abstract class uh {
    /** The (cached when possible) box policy for alignment; propagateMinConstraints as given. */
    public static final xo d(Object alignment, boolean propagateMinConstraints) {
        return new xo(BoxKt.maybeCachedBoxMeasurePolicy((androidx.compose.ui.Alignment) xe0.unwrap(alignment), propagateMinConstraints));
    }
}
