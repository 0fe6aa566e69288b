package unnamed;

import java.util.AbstractMap;

/** A path cursor of a mutable map's entry iterator: its entries write setValue through to the map. */
public final class qi2 extends oi2 {
    public final um1 parent;

    public qi2(um1 parent) {
        this.parent = parent;
    }

    @Override
    public Object next() {
        Object key = this.f[this.h];
        Object value = this.f[this.h + 1];
        this.h += 2;
        return new AbstractMap.SimpleEntry<Object, Object>(key, value) {
            @Override
            public Object setValue(Object newValue) {
                super.setValue(newValue);
                return ((sm1) qi2.this.parent.g).map.put(getKey(), newValue);
            }
        };
    }
}
