package unnamed;

/** A state holder that is read and replaced by compare-and-set (the recents' UI state). */
public interface StateStore {
    Object getValue();

    boolean compareAndSet(Object expected, Object value);
}
