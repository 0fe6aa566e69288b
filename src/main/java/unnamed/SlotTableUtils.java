package unnamed;

/** Reads of the slot table's group array (five ints a group). */
public abstract class SlotTableUtils {
    /**
     * The index of the group's first data slot: its data anchor (int 4) past the key, node and aux
     * slots that the top three flag bits of its info (int 1) mark.
     */
    public static int slotAnchor(int[] groups, int group) {
        int address = group * 5;
        return groups[address + 4] + Integer.bitCount(groups[address + 1] >> 28);
    }
}
