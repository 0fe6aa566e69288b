/*
 * Holds one shared ComposableWrapper around DefaultLambdas.CONTENT, created at class
 * initialization.
 */
package unnamed;

public abstract class Defaults {
    public static final ComposableWrapper DEFAULT_SETTINGS = new ComposableWrapper(-1092249270, DefaultLambdas.CONTENT, false);
}
