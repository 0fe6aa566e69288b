package unnamed;

/**
 * kotlinx's launch as decompiled: launch(scope, context, start, block, mask), where mask bit 1
 * means "context absent" and bit 2 "start absent".
 */
public abstract class CoroutineLaunch {
    private CoroutineLaunch() {
    }

    public static LaunchedJob launch(Object scope, Object context, Object start, Object block, int mask) {
        return CoroutineBridge.launch(scope, (mask & 1) != 0 ? null : context, (mask & 2) != 0 ? null : start, block);
    }
}
