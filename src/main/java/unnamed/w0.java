package unnamed;

import java.util.AbstractSet;

/** A read-only set whose size is a() (Kotlin's AbstractSet over a map's entries or keys). */
public abstract class w0 extends AbstractSet<Object> implements dw0 {
    public abstract int a();

    @Override
    public final int size() {
        return a();
    }
}
