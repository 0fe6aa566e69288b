package unnamed;

import android.text.Layout;

/** Text layout helpers (Compose's LayoutCompat). */
public abstract class tg0 {
    /** The line of an offset; upstream puts an offset at a line start on the previous line. */
    public static int u(Layout layout, int offset, boolean upstream) {
        int line = layout.getLineForOffset(offset);
        if (upstream && line > 0 && offset == layout.getLineStart(line)) {
            return line - 1;
        }
        return line;
    }
}
