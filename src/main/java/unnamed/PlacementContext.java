package unnamed;

import androidx.compose.ui.layout.Placeable;

/** Places a child in a layout's placement block (the real Placeable.PlacementScope.place, zIndex 0). */
public abstract class PlacementContext {
    public static void place(Object scope, Placeable placeable, int x, int y) {
        ((Placeable.PlacementScope) scope).place(placeable, x, y, 0.0f);
    }
}
