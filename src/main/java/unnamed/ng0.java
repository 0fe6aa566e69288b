package unnamed;

/** Updater.set under its obfuscated name: sets a value on the layout node being emitted. */
public abstract class ng0 {
    /** Stores value and applies setter to the current node when inserting or when value changed. */
    public static final void y(Object setter, xe0 composer, Object value) {
        composer.set(setter, value);
    }
}
