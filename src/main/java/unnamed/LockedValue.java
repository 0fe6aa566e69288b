package unnamed;

/** A value slot read and written under its own lock. */
public final class LockedValue {
    public final Object lock = new Object();
    public Object value;
}
