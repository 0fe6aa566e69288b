package unnamed;

/**
 * Result check at the top of a resumed state machine (.kt files): rethrows a failure result.
 */
public final class xf0 {
    private xf0() {
    }

    public static void H(Object result) {
        CoroutineBridge.throwOnFailure(result);
    }
}
