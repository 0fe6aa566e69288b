package unnamed;

/**
 * The layout parameters a layout scope was given (the node delegate that renders it).
 */
public interface LayoutParams {
}
