package unnamed;

/**
 * Stand-in: kotlinx.coroutines' stack-trace recovery switch, as the channel code reads it before
 * throwing a close cause. Recovery is off (0): causes are thrown as they are.
 */
public final class StackRecovery {
    public static int mode = 0;

    private StackRecovery() {
    }
}
