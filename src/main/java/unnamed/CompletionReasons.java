package unnamed;

/** Why an insets animation controller was finished or released. */
public enum CompletionReasons {
    CANCELLED
}
