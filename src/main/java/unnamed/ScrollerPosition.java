package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** Compose's TextFieldScrollerPosition: how far a text field's content is scrolled, kept within the content's overflow. */
public final class ScrollerPosition {
    public final MutableFloatState offset = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);

    public float getOffset() {
        return this.offset.getFloatValue();
    }

    /** A container of containerSize showing content of contentSize can scroll by their difference. */
    public void update(int containerSize, int contentSize) {
        float max = Math.max(0, contentSize - containerSize);
        this.offset.setFloatValue(Math.max(0.0F, Math.min(this.offset.getFloatValue(), max)));
    }
}
