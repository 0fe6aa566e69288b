package unnamed;

/** The first root-cause failure collected by runCollectingFailures (null until one happens). */
public final class FailureHolder {
    public Object value;
}
