package unnamed;

/** Wall-clock milliseconds, as the deadlines from the signaling server are. */
public final class ClockSource implements ConditionSupplier {
    public static final ClockSource INSTANCE = new ClockSource();

    private ClockSource() {
    }

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}
