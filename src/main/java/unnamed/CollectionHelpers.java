package unnamed;

import java.util.Collection;
import java.util.List;

/** Kotlin's Collection.plus under the name the snapshot observers' code calls (see CollectionsUtil). */
public abstract class CollectionHelpers {
    public static List plus(Collection collection, Object element) {
        return CollectionsUtil.plus(collection, element);
    }
}
