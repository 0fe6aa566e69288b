package unnamed;

/**
 * An instant that could not be parsed (kotlinx-datetime's DateTimeFormatException).
 */
public final class InstantParseException extends IllegalArgumentException {
    public InstantParseException(String message) {
        super(message);
    }
}
