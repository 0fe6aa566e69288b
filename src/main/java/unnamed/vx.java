package unnamed;

/**
 * Coroutine helpers as the obfuscated callers name them: y = kotlinx's delay (the .kt state
 * machines), i = Compose's LaunchedEffect(key, block).
 */
public final class vx {
    private vx() {
    }

    public static Object y(long millis, Object continuation) {
        return CoroutineBridge.delay(millis, continuation);
    }

    public static void i(Object block, xe0 composer, Object key) {
        composer.launchedEffect(key, block);
    }
}
