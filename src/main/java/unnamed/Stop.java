package unnamed;

/**
 * Task routing's answer "stop here".
 */
public final class Stop {
    public static final Stop INSTANCE = new Stop();

    private Stop() {
    }

    @Override
    public String toString() {
        return "Stop";
    }
}
