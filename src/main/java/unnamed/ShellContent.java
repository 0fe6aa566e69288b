package unnamed;

import androidx.compose.foundation.layout.BoxKt;

/**
 * The empty box composable, foundation's Box(modifier), under the name its restart lambda
 * (ShellLambda kind 0) calls.
 */
public abstract class ShellContent {
    private ShellContent() {
    }

    public static void shellUnit(Modifier2 modifier, Composer composer, int changed) {
        BoxKt.Box(Modifier2.real(modifier), composer.real, changed);
    }
}
