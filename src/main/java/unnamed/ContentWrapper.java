package unnamed;

/**
 * A scoped composable content (scope, composer, changed) kept for later invocation.
 */
public final class ContentWrapper {
    public final Function3 content;

    public ContentWrapper(Function3 content) {
        this.content = content;
    }
}
