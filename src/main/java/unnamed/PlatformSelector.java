/*
 * Chooses the shared RandomSupplier at class load: an unknown API level or one of 34 or more gets
 * DefaultRandomProvider, while 33 or below gets RandomProvider.
 */
package unnamed;

public abstract class PlatformSelector {

    public static final RandomSupplier factory;

    static {
        Integer num = PlatformVersion.apiLevel;
        factory = (num == null || num.intValue() >= 34) ? new DefaultRandomProvider() : new RandomProvider();
    }

    public PlatformSelector() {
    }

    public PlatformSelector(int i) {
    }
}
