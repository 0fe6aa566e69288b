package unnamed;

import java.io.Serializable;

/**
 * id is fixed at construction. toString is final and always delegates to KeyFormatter.
 */
public abstract class IndexedKey implements Identified, Serializable {
    public final int id;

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
