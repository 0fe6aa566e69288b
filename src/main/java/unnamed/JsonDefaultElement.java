/*
 * Adds no behaviour of its own; both constructors forward to the superclass, one with no arguments
 * and one taking a WindowInsetsCompat.
 */
package unnamed;

public final class JsonDefaultElement extends InsetsBuilderImpl {
    public JsonDefaultElement() {
        super();
    }

    public JsonDefaultElement(androidx.core.view.WindowInsetsCompat insets) {
        super(insets);
    }
}
