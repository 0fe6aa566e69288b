package unnamed;

import androidx.compose.ui.text.TextStyle;

/** A text field's input text style, and the same style resolved for a layout direction. */
public final class StyleSource extends ng2 {
    public StyleSource(TextStyle real) {
        super(real);
    }
}
