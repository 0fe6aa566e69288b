package unnamed;

/** Base of the indexed values (TaggedValue): the index it was read at. */
public abstract class ValueBase {
    public final int index;

    public ValueBase(int index) {
        this.index = index;
    }
}
