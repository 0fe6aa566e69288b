/*
 * Mutable state for a transition between a source and a target, each with its own label, enabled
 * flag and level.
 */
package unnamed;

public final class TransitionState {
    public final LabelState sourceLabel;
    public final MutableState sourceEnabled;
    public final LabelState targetLabel;
    public final MutableState targetEnabled;
    public final FloatState sourceLevel;
    public final LongState sourceTimestamp;
    public final FloatState targetLevel;
    public long sourceStart;
    public long targetStart;
    public long sourceEnd;
    public long targetEnd;

    public TransitionState(String label) {
        // Starts with the source enabled at level 0 and the target disabled at level 1; the labels
        // append " source" and " target", so "fade" gives "fade source".
        this.sourceEnabled = MiscHelpersKt.mutableStateOf(Boolean.TRUE);
        this.targetEnabled = MiscHelpersKt.mutableStateOf(Boolean.FALSE);
        this.sourceLevel = new FloatState(0.0F);
        this.sourceTimestamp = new LongState(0L);
        this.targetLevel = new FloatState(1.0F);
        this.sourceLabel = new LabelState(label.concat(" source"));
        this.targetLabel = new LabelState(label.concat(" target"));
        // All four start and end times begin at -1.
        this.sourceStart = -1L;
        this.targetStart = -1L;
        this.sourceEnd = -1L;
        this.targetEnd = -1L;
    }
}
