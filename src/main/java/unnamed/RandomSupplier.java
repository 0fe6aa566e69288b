package unnamed;

import java.util.Random;

/**
 * Kotlin's PlatformImplementations as far as random numbers go: the java.util.Random behind
 * kotlin.random.Random.Default on this platform.
 */
public abstract class RandomSupplier {
    public abstract Random getRandom();

    public final Random defaultRandom() {
        return getRandom();
    }
}
