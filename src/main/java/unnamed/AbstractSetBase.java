package unnamed;

import java.util.AbstractSet;

/** Kotlin's AbstractMutableSet: a mutable set whose size is getSize(). */
public abstract class AbstractSetBase extends AbstractSet<Object> {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
