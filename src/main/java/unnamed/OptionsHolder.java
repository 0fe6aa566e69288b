/*
 * Holds one shared SharedHolder, created with argument 2 when the class loads.
 */
package unnamed;

public abstract class OptionsHolder {
    public static final SharedHolder defaultOptions = new SharedHolder(2);
}
