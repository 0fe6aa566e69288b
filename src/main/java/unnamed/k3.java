package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Stand-in: the cursor handle's semantics block (kind 5, the one kind the files build), for
 * foundation's internal SelectionHandleInfo key. It marks the node as the cursor handle by setting
 * HANDLE_POSITION to where the handle points now (the packed offset of its ShadowSpec).
 */
public final class k3 implements Converter {
    public static final SemanticsPropertyKey<Long> HANDLE_POSITION = new SemanticsPropertyKey<>("CursorHandlePosition", (parent, child) -> parent);

    public final int kind;
    public final ShadowSpec handle;

    public k3(int kind, ShadowSpec handle) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsPropertyReceiver) receiver).set(HANDLE_POSITION, this.handle.provide());
        return UnitObject.INSTANCE;
    }
}
