/*
 * Supplies the Random held by a ThreadLocalCache, cast from the cached object on each call.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomSupplier {
    public final ThreadLocalCache randomHolder = new ThreadLocalCache(2);

    @Override
    public Random getRandom() {
        return (Random) randomHolder.get();
    }
}
