package unnamed;

import java.util.AbstractMap;

/** A read-only path cursor: kind 0 yields entries, any other kind keys. */
public final class pi2 extends oi2 {
    public final int kind;

    public pi2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        Object key = this.f[this.h];
        Object result = this.kind == 0 ? new AbstractMap.SimpleImmutableEntry<Object, Object>(key, this.f[this.h + 1]) : key;
        this.h += 2;
        return result;
    }
}
