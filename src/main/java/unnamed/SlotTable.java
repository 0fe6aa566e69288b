package unnamed;

/**
 * A composition's slot table (Compose's SlotTable): groups of five ints each and their slots. Hands
 * on to the real table of the composer.
 */
public final class SlotTable implements SlotAnchor {
    public final androidx.compose.runtime.SlotTable real;
    /** The number of groups, as of the last reader opened. */
    public int groupCount;

    public SlotTable(androidx.compose.runtime.SlotTable real) {
        this.real = real;
        this.groupCount = real.getGroupsSize();
    }

    public SlotReader openReader() {
        this.groupCount = real.getGroupsSize();
        return new SlotReader(this, real.openReader());
    }

    @Override
    public int resolve(SlotData anchor) {
        return real.anchorIndex(anchor.real);
    }
}
