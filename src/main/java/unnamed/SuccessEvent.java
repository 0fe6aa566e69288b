package unnamed;

/** The event a ResultSink gets for a TaskSuccess. */
public final class SuccessEvent {
    public static final SuccessEvent INSTANCE = new SuccessEvent();

    private SuccessEvent() {
    }

    @Override
    public String toString() {
        return "Success";
    }
}
