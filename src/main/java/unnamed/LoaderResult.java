package unnamed;

/** A named loader: its name and the holder delegating to the provider's serializer. */
public final class LoaderResult {
    public final String name;
    public final DelegatingModifierHolder holder;

    public LoaderResult(String name, DelegatingModifierHolder holder) {
        this.name = name;
        this.holder = holder;
    }
}
