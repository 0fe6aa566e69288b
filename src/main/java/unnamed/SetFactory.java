/*
 * Creates a new set of int arrays through CollectionUtils.newSet.
 */
package unnamed;

import java.util.Set;

public abstract class SetFactory {
    public static Set<int[]> newIntArraySet() {
        return CollectionUtils.newSet();
    }
}
