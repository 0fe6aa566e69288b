/*
 * Holds one shared pool object, a ks built from cu.f, created once when the class loads.
 */
package unnamed;

public abstract class RegistryHolder {
    public static final ks defaultPool = new ks(cu.f);
}
