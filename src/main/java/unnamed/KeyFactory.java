package unnamed;

/**
 * A two-argument callback (proxy, callback) invoked when a callback registration fails.
 */
public interface KeyFactory extends Function2 {
}
