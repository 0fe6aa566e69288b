package unnamed;

/** A slot table as the source of an insert; SlotTable is the one implementation. */
public interface SlotAnchor {
    /** The index in this table of the group the anchor marks. */
    int resolve(SlotData anchor);
}
