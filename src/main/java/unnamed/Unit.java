package unnamed;

/**
 * Kotlin's Unit under its other name: the type of the one "nothing to return" value, which is
 * UnitObject.INSTANCE. An interface without default methods, so that initialising either class
 * never waits on the other.
 */
public interface Unit {
    UnitObject INSTANCE = UnitObject.INSTANCE;
}
