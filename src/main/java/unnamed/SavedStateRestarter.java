/*
 * Saved-state provider that registers itself with the given AnchorMap under the restarter key when
 * constructed, and on save writes its set of entries into a fresh bundle. A LinkedHashSet keeps
 * insertion order and drops duplicates, so each entry appears once, in the order first added.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class SavedStateRestarter implements SavedStateSource {
    public final LinkedHashSet classesToRestore = new LinkedHashSet();
    public SavedStateRestarter(AnchorMap registry) {
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }
    @Override
    public final Bundle saveState() {
        // Starts from an empty bundle; copying an empty entry array gives no initial pairs.
        Bundle bundle = BundleFactory.bundleOf(Arrays.copyOf(new BundleEntry[0], 0));
        // The set is copied to a list under "classes_to_restore"; an empty set still writes an
        // empty list.
        BundleWriter.putList(bundle, "classes_to_restore", CollectionsUtil.toList(this.classesToRestore));
        return bundle;
    }
}
