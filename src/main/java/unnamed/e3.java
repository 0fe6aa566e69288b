package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment's companion under its obfuscated name (the alignments the screens use). */
public abstract class e3 {
    public static final Alignment k = Alignment.Companion.getTopStart();
    public static final jg p = new jg(Alignment.Companion.getCenterVertically());
    public static final ig r = new ig(Alignment.Companion.getStart());
}
