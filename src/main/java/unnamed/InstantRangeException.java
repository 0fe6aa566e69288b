package unnamed;

/** Thrown when a parsed date lies outside what an instant can represent (kotlinx-datetime's DateTimeFormatException kind). */
public final class InstantRangeException extends IllegalArgumentException {
    public InstantRangeException(String message) {
        super(message);
    }
}
