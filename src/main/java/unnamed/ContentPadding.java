package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/** The padding a Scaffold hands to its content lambda (the real PaddingValues). */
public final class ContentPadding {
    public final PaddingValues real;

    public ContentPadding(PaddingValues real) {
        this.real = real;
    }
}
