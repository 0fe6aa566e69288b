package unnamed;

/**
 * Window insets of one platform type (WindowInsetsCompat.Type mask) under a name.
 */
public final class ClaimRecord {
    public final int type;
    public final String name;

    public ClaimRecord(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
