package unnamed;

/**
 * Another name of the NullSafeEquals holder (null-safe equality).
 */
public abstract class ObjectUtils extends NullSafeEquals {
}
