/*
 * A Converter capturing a Placeable and x and y offsets; invoke passes its argument, the Placeable
 * and both offsets to PlacementContext.place and returns Unit.
 */
package unnamed;

public final class ItemCallback extends IndexedKey implements Converter {
    public final int variant;
    public final androidx.compose.ui.layout.Placeable $it;
    public final int $x;
    public final int $y;

    public ItemCallback(androidx.compose.ui.layout.Placeable placeable, int x, int y, int variant) {
        super(1);
        this.variant = variant;
        this.$it = placeable;
        this.$x = x;
        this.$y = y;
    }

    @Override // unnamed.Converter
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call, so variant does not change the result.
        switch (this.variant) {
            case 0:
                PlacementContext.place(obj, this.$it, this.$x, this.$y);
                return unit;
            default:
                PlacementContext.place(obj, this.$it, this.$x, this.$y);
                return unit;
        }
    }
}
