package unnamed;

/** The process's one OrientationRuntime. */
public abstract class OrientationRuntimeHolder {
    public static final OrientationRuntime runtime = new OrientationRuntime();
}
