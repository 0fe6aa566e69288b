package unnamed;

/**
 * The suspend blocks' throwOnFailure under another name (rethrows a failed resume result).
 */
public abstract class CoreUtils {

    public static void throwOnFailure(Object result) {
        CoroutineBridge.throwOnFailure(result);
    }
}
