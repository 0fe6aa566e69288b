package unnamed;

/**
 * The node setter that stores a composite key hash on a layout node.
 */
public interface KeyHashSetter {
}
