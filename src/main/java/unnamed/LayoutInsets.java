package unnamed;

/**
 * The window insets a bottom panel keeps clear of.
 */
public interface LayoutInsets {
}
