/*
 * Holds one shared Dispatcher, built once at class load with argument 2.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final Dispatcher DEFAULT;

    static {
        DEFAULT = new Dispatcher(2);
    }

}
