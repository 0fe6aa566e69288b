/*
 * IllegalArgumentException subtype whose two constructors pass a message, and optionally a cause,
 * straight to the superclass.
 */
package unnamed;

public class ArgumentValidationException extends IllegalArgumentException {
    public ArgumentValidationException(String str) {
        super(str);
    }

    public ArgumentValidationException(String str, Throwable th) {
        super(str, th);
    }
}
