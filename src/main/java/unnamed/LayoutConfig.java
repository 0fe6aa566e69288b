/*
 * Implementers supply progress and start and end keys; defaults give an unbounded max limit, min
 * scale 2, padding 16 and a packed 48 by 48 size.
 */
package unnamed;

public interface LayoutConfig {
    default float getMaxLimit() {
        return Float.MAX_VALUE;
    }

    float getProgress();

    default float getMinScale() {
        return 2.0f;
    }

    default float getPadding() {
        return 16.0f;
    }

    long getEndKey();

    default long getDefaultSize() {
        return ArrayUtils.packFloats(48.0f, 48.0f);
    }

    long getStartKey();
}
