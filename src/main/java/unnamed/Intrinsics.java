package unnamed;

/**
 * Kotlin's Intrinsics under its own name in this package: the same statics as NullSafeEquals.
 */
public abstract class Intrinsics extends NullSafeEquals {
}
