package unnamed;

import androidx.compose.ui.layout.Placeable;

/** The scope a layout places its measured children in (the real Placeable.PlacementScope). */
public final class ChildPlacementScope {
    public final Placeable.PlacementScope real;

    public ChildPlacementScope(Placeable.PlacementScope real) {
        this.real = real;
    }

    /** Places the child with its top left at (x, y), zIndex 0. */
    public static void place(ChildPlacementScope scope, MeasuredChild child, int x, int y) {
        scope.real.place(child.placeable, x, y, 0.0f);
    }
}
