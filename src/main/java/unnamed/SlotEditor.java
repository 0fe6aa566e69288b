package unnamed;

/**
 * A writer of a slot table (Compose's SlotWriter) under the names the change-list operations call.
 * Hands on to the real writer.
 */
public final class SlotEditor {
    public final androidx.compose.runtime.SlotWriter real;

    public SlotEditor(androidx.compose.runtime.SlotWriter real) {
        this.real = real;
    }

    /** Starts inserting groups at the current position. */
    public void beginEdit() {
        real.beginInsert();
    }

    /** Moves the group at index of the source table, with its children, in at the insert position. */
    public void apply(SlotAnchor source, int index) {
        real.moveFrom(((SlotTable) source).real, index, false);
    }

    public void endEdit() {
        real.endInsert();
    }

    /** Moves the current slot forward by amount. */
    public void advanceBy(int amount) {
        real.advanceBy(amount);
    }
}
