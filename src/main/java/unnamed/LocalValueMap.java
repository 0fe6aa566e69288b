package unnamed;

/** Compose UI's ModifierLocalMap: the modifier locals a node provides, with their values. */
public interface LocalValueMap {
    boolean contains(LocalKey key);

    Object get(LocalKey key);
}
