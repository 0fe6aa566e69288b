package unnamed;

/** Orientation replay that made no call: the display is the default one (id 0 or below). */
public final class ReplaySkipped implements ReplayResult {
    public static final ReplaySkipped INSTANCE = new ReplaySkipped();

    private ReplaySkipped() {
    }

    @Override
    public String toString() {
        return "Skipped";
    }
}
