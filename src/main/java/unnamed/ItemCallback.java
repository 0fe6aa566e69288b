package unnamed;

public final class ItemCallback extends IndexedKey implements Converter {
    public final int variant;
    public final Placeable $it;
    public final int $x;
    public final int $y;

    public ItemCallback(Placeable placeable, int x, int y, int variant) {
        super(1);
        this.variant = variant;
        this.$it = placeable;
        this.$x = x;
        this.$y = y;
    }

    @Override // unnamed.Converter
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                PlacementContext.place((PlacementContext) obj, this.$it, this.$x, this.$y);
                return unit;
            default:
                PlacementContext.place((PlacementContext) obj, this.$it, this.$x, this.$y);
                return unit;
        }
    }
}
