/*
 * Backs two views of one map, chosen by kind: kind 0 checks membership as an entry view, and any
 * other kind checks it as a key view. Size and iteration read the map's fields at each call rather
 * than copying them. The two iterators differ only in the tag given to their eight pi2 helpers.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapCollectionView2 extends w0 {
    public final int kind;
    public final qm1 map;

    public MapCollectionView2(qm1 map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int a() {
        // Both branches return the same field, so the size is the same whatever the kind.
        switch(this.kind) {
            case 0:
                return this.map.g;
            default:
                return this.map.g;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch(this.kind) {
            case 0: {
                boolean z = false;
                if(element instanceof Map.Entry) {
                    // For an entry (k, v), a non-null stored value must equal v; for example, a
                    // map holding k→"b" gives false for (k, "a").
                    Object key = ((Map.Entry)element).getKey();
                    Object entryElement = this.map.get(key);
                    if(entryElement != null) {
                        if(entryElement.equals(((Map.Entry)element).getValue())) {
                            z = true;
                        }
                        return z;
                    }
                    // A null stored value matches only an entry whose value is also null and whose
                    // key is present, so (k, null) is true when k maps to null but false when k is
                    // absent.
                    if(((Map.Entry)element).getValue() == null && this.map.containsKey(((Map.Entry)element).getKey())) {
                        z = true;
                    }
                }
                return z;
            }
            default: {
                // Key view: any object, Map.Entry or not, is looked up directly as a key.
                return this.map.containsKey(element);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch(this.kind) {
            case 0: {
                ni2 node = this.map.f;
                // Eight helpers are built on each call, all tagged 0 here and 1 in the other
                // branch; that tag is the only difference between the two iterators.
                oi2[] iterators = new oi2[8];
                for(int i = 0; i < 8; ++i) {
                    iterators[i] = new pi2(0);
                }
                return new xm1(node, iterators);
            }
            default: {
                ni2 node = this.map.f;
                oi2[] iterators = new oi2[8];
                for(int i = 0; i < 8; ++i) {
                    iterators[i] = new pi2(1);
                }
                return new xm1(node, iterators);
            }
        }
    }
}
