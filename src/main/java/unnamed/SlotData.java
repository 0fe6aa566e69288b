package unnamed;

/**
 * A position in a slot table that follows its group through inserts and removes (Compose's
 * Anchor). Hands on to the real anchor.
 */
public final class SlotData {
    public final androidx.compose.runtime.Anchor real;

    public SlotData(androidx.compose.runtime.Anchor real) {
        this.real = real;
    }
}
