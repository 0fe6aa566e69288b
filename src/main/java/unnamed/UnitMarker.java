package unnamed;

/** The marker argument that selects ValueSupplier3's Unit descriptor constructor. */
public final class UnitMarker {
    public static final UnitMarker INSTANCE = new UnitMarker();

    private UnitMarker() {
    }
}
