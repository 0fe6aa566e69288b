package unnamed;

/** Compose's composer under the name most callers use; see xe0 (all members) and UiComposer (the instance). */
public class Composer extends xe0 {
    /** The composition's slot table, when the real composer keeps one (its composition data). */
    public final SlotTable slotTable;
    /** The coroutine context the composition applies its changes in. */
    public final kotlin.coroutines.CoroutineContext context;
    /** The reader over the slot table while one is open here; the real composer keeps its own. */
    public SlotReader reader;

    Composer(androidx.compose.runtime.Composer real) {
        super(real);
        Object data = real.getCompositionData();
        this.slotTable = data instanceof androidx.compose.runtime.SlotTable
                ? new SlotTable((androidx.compose.runtime.SlotTable) data) : null;
        this.context = real.getApplyCoroutineContext();
    }

    /**
     * The trace of the compositions that enclose this one; the real composer does not hand out its
     * parent, so a composition's trace ends at its own root.
     */
    public final java.util.List snapshot() {
        return EmptyListHolder.EMPTY;
    }
}
