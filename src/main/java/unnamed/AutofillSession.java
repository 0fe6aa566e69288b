package unnamed;

import android.util.SparseArray;

/** One autofill pass: the structure filled for each semantics id. */
public final class AutofillSession {
    public final SparseArray<AutofillStructureWrapper> structures = new SparseArray<>();
}
