package unnamed;

import java.util.Collection;

/** A read-only view whose elements (tl2) are held in g. */
public final class rl2 {
    public final Collection g;

    public rl2(Collection g) {
        this.g = g;
    }
}
