package unnamed;

/** Compose UI's ModifierLocalReadScope: reads the value of a modifier local where it is read. */
public interface LocalReadScope {
    Object readLocal(LocalKey key);
}
