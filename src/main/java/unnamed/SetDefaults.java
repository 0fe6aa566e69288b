package unnamed;

/** androidx.collection's default scatter-set capacity. */
public abstract class SetDefaults {
    public static final int capacity = 6;
}
