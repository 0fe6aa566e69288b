package unnamed;

/** A semantics modifier (the real Modifier.semantics(mergeDescendants, properties)) under the copied code's name. */
public final class ClipToBounds extends Modifier2 {
    public ClipToBounds(Role properties, boolean mergeDescendants) {
        super(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.Modifier.Companion,
            mergeDescendants, properties));
    }
}
