package unnamed;

/** The one scope object that a lazy layout's item blocks receive; it holds no state. */
public final class ItemScopeHolder {
    public static final ItemScopeHolder INSTANCE = new ItemScopeHolder();

    private ItemScopeHolder() {
    }
}
