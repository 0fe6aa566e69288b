package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;

/** Compose's PointerInputScope as the click node's gesture code gets it: the real scope of its pointer-input node. */
public final class PointerScope {
    public final PointerInputScope input;

    public PointerScope(PointerInputScope input) {
        this.input = input;
    }
}
