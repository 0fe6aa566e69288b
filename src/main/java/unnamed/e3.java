package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.MotionDurationScale;

/** Alignment's companion under its obfuscated name (the alignments the screens use). */
public abstract class e3 {
    public static final Alignment k = Alignment.Companion.getTopStart();
    public static final jg p = new jg(Alignment.Companion.getCenterVertically());
    public static final ig r = new ig(Alignment.Companion.getStart());
    /** MotionDurationScale's coroutine-context key, held here too (the copied animation code reads the scale through it). */
    public static final MotionDurationScale.Key Z = MotionDurationScale.Key;
}
