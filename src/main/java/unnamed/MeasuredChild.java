package unnamed;

import androidx.compose.ui.layout.Placeable;

/** A measured child of a layout (a Compose Placeable) as the copied placement code reads it: its width and parent data. */
public final class MeasuredChild {
    public final Placeable placeable;
    public final int width;

    public MeasuredChild(Placeable placeable) {
        this.placeable = placeable;
        this.width = placeable.getWidth();
    }

    public Object getParentData() {
        return placeable.getParentData();
    }
}
