package unnamed;

/** A read-only State under its obfuscated name (collectAsState's result); see MutableState2. */
public interface q92 extends ObservableValue {
}
