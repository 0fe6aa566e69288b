package unnamed;

import androidx.compose.foundation.layout.SpacerKt;

/** Foundation's Spacer: an empty layout that takes the size its modifier gives and draws what it draws. */
public abstract class EmptyBox {
    public static void render(xe0 composer, r71 modifier) {
        SpacerKt.Spacer(Modifier2.real(modifier), composer.real, 0);
    }
}
