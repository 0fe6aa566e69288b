package unnamed;

/** Text colours of the merged list rows (packed Compose colours): secondary text and error text. */
public abstract class AppColorsDefaults {
    /** material3 dark onSurfaceVariant. */
    public static final long secondary = ComposeUtils.color(0xFFCAC4D0L);
    /** material3 dark error. */
    public static final long error = ComposeUtils.color(0xFFF2B8B5L);
}
