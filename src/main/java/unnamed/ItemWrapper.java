package unnamed;

/**
 * The items of one lazy grid interval (LazyGridInterval): key and content-type factories, the span
 * function (scope, local index) to a packed GridItemSpan, and the item's composable block
 * (pendingScopes, the name the item lambda reads); kind is the tag the builder passes.
 */
public final class ItemWrapper {
    public final Object key;
    public final Object span;
    public final Object type;
    public final Object pendingScopes;
    public final int kind;

    public ItemWrapper(Object key, Object span, Object type, Object pendingScopes, int kind) {
        this.key = key;
        this.span = span;
        this.type = type;
        this.pendingScopes = pendingScopes;
        this.kind = kind;
    }
}
