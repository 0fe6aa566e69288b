package unnamed;

import java.util.List;

/** The trace of where a failing object sits in a composition, and the composition's context. */
public final class MutationResult {
    public final List entries;
    public final Object context;

    public MutationResult(List entries, Object context) {
        this.entries = entries;
        this.context = context;
    }
}
