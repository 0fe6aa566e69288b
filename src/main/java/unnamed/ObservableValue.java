package unnamed;

/** A read-only State under another caller's name (collectAsState's result); see MutableState2. */
public interface ObservableValue extends MutableState2 {
}
