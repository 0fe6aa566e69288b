package unnamed;

import androidx.compose.ui.layout.Placeable;

/** The scope a layout places its children in (Compose's Placeable.PlacementScope). */
public abstract class PlacementScope {
    public abstract void placeAt(Placeable placeable, int x, int y);

    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placeAt(placeable, x, y);
    }
}
