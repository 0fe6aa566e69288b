package unnamed;

/**
 * What a layout node delegate renders its scope with.
 */
public interface LayoutRenderer {
}
