package unnamed;

/** A vertical alignment under the name the button content uses; the instance is a jg. */
public interface VerticalPlacement {
}
