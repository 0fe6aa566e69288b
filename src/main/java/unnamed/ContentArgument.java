package unnamed;

/**
 * The receiver handed to a scoped content lambda.
 */
public interface ContentArgument {
}
