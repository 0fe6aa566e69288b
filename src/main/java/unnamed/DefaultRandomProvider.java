package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * From API 34: ThreadLocalRandom of the calling thread.
 */
public final class DefaultRandomProvider extends RandomSupplier {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
