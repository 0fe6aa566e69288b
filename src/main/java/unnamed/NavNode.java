package unnamed;

/** A navigation destination. */
public interface NavNode {
}
