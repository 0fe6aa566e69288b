/*
 * Failure outcome wrapping one RemoteTextError; two failures are equal only when they hold the
 * very same error object.
 */
package unnamed;

/** The remote text action was refused; error.reason goes into the reply. */
public final class TextActionFailure implements TextActionResult {
    public final RemoteTextError error;

    public TextActionFailure(RemoteTextError error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        // The error is compared with ==, not equals, so equal-looking but distinct error objects
        // differ.
        return this == other || other instanceof TextActionFailure && this.error == ((TextActionFailure) other).error;
    }

    @Override
    public int hashCode() {
        // Dereferences error, so a null error throws here.
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(error=" + this.error + ')';
    }
}
