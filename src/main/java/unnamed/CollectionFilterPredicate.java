/*
 * A converter whose kind picks the operation: kinds 0 and 1 test whether the held collection
 * contains the argument, and any other kind trims the argument list to that collection.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionFilterPredicate implements Converter {
    public final Collection items;
    public final int kind;

    public CollectionFilterPredicate(int i, Collection collection) {
        this.kind = i;
        this.items = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Collection collection = this.items;
        switch (i) {
            case 0:
                return Boolean.valueOf(collection.contains(obj));
            case 1:
                return Boolean.valueOf(collection.contains(obj));
            default:
                // Changes the passed list in place and reports true only if some element was
                // removed.
                boolean retainAll = ((List) obj).retainAll(collection);
                return retainAll;
        }
    }
}
