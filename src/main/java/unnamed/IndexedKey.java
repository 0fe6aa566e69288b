package unnamed;

import java.io.Serializable;

/**
 * id is fixed at construction. toString is final and always delegates to KeyFormatter.
 */
public abstract class IndexedKey implements Identified, Serializable {
    public final int id;
    /**
     * For a lambda that serves as a saver scope: the registry that checks what may be saved, or
     * null when none is set and every value may be.
     */
    public ValueChecker validator;

    public IndexedKey(int id) {
        this.id = id;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String toString() {
        return KeyFormatter.format(this);
    }
}
