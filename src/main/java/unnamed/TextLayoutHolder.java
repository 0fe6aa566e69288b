package unnamed;

import android.text.Layout;

/** Compose's TextLayout: the platform Layout and the top padding (verticalOffset) its lines are drawn below. */
public class TextLayoutHolder {
    public final Layout textLayout;
    public int verticalOffset;

    public TextLayoutHolder(Layout textLayout) {
        this.textLayout = textLayout;
    }
}
