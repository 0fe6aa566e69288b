package unnamed;

import androidx.savedstate.SavedStateRegistry;

/** A SavedStateRegistry as the decompiled code calls it: hands providers on to the real registry. */
public final class AnchorMap {
    public final SavedStateRegistry real;

    public AnchorMap(SavedStateRegistry real) {
        this.real = real;
    }

    public void registerProvider(String key, SavedStateSource provider) {
        this.real.registerSavedStateProvider(key, provider);
    }
}
