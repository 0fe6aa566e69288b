/*
 * Holds one shared static KeyedCache built over a ValueSupplier3 created with argument 10.
 */
package unnamed;

public abstract class DefaultCache {
    public static final KeyedCache cache = new KeyedCache(new ValueSupplier3(10));
}
