package unnamed;

/** The applier of a composition's node tree (Compose's Applier), as the change-list operations take it. */
public interface NodeApplier extends androidx.compose.runtime.Applier<Object> {
}
