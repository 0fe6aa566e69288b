package unnamed;

import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;

/** Compose UI's invalidateDraw: the node draws again in the next frame. */
public final class DrawInvalidation {
    private DrawInvalidation() {
    }

    public static void invalidateDraw(DrawModifierNode node) {
        DrawModifierNodeKt.invalidateDraw(node);
    }
}
