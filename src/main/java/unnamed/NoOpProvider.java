/*
 * Stateless singleton whose only member is its shared INSTANCE.
 */
package unnamed;

public final class NoOpProvider {
    public static final NoOpProvider INSTANCE = new NoOpProvider();
}
