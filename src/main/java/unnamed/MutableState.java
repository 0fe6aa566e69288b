package unnamed;

/** A mutable state under another caller's name; see StateHolder (instances are ObservableState). */
public interface MutableState extends aa1 {
}
