package unnamed;

/** androidx's SavedStateRegistry.SavedStateProvider (the real interface: saveState() -> Bundle). */
public interface SavedStateSource extends androidx.savedstate.SavedStateRegistry.SavedStateProvider {
}
