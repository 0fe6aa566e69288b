package unnamed;

/** Where an object was found in a slot table: its group, and the slot index when it was a slot. */
public final class ObjectLocation {
    public final int group;
    public final Integer slotIndex;

    public ObjectLocation(int group, Integer slotIndex) {
        this.group = group;
        this.slotIndex = slotIndex;
    }
}
