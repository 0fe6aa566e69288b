package unnamed;

/**
 * A reader of a slot table (Compose's SlotReader); while one is open the table can't be written,
 * so it is closed after use.
 */
public final class SlotReader {
    public final SlotTable table;
    public final androidx.compose.runtime.SlotReader real;
    public final int[] groups;
    public final int groupCount;
    public final int slotCount;
    /** The parent group and the current group; this wrapper does not move the reader, so they stay as opened. */
    public final int parent;
    public final int currentGroup;

    public SlotReader(SlotTable table, androidx.compose.runtime.SlotReader real) {
        this.table = table;
        this.real = real;
        this.groups = table.real.getGroups();
        this.groupCount = table.real.getGroupsSize();
        this.slotCount = table.real.getSlotsSize();
        this.parent = real.getParent();
        this.currentGroup = real.getCurrentGroup();
    }

    /** Whether the group emits a node. */
    public boolean isGroup(int group) {
        return real.isNode(group);
    }

    public Object node(int group) {
        return real.node(group);
    }

    /** The group's slot at index, counted from its first data slot. */
    public Object slot(int group, int index) {
        return table.real.slot$runtime_release(group, index);
    }

    public void close() {
        real.close();
    }
}
