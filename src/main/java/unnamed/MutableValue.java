package unnamed;

/** A State under another caller's name; see MutableState2. */
public interface MutableValue extends ObservableValue {
}
