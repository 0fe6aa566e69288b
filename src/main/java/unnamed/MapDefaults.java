package unnamed;

/** androidx.collection's scatter-map constants: the metadata byte that ends a table (Sentinel, 0xFF). */
public abstract class MapDefaults {
    public static final int sentinel = (int) androidx.collection.ScatterMapKt.Sentinel;
}
