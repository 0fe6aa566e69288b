package unnamed;

import android.view.ViewStructure;

/** The ViewStructure autofill filled for one semantics node. */
public final class AutofillStructureWrapper {
    public final ViewStructure structure;

    public AutofillStructureWrapper(ViewStructure structure) {
        this.structure = structure;
    }
}
