/*
 * Indexed value holding a string and an optional int. The (index, str) constructor sets hasValue
 * false and value 0, while (str, index, value) sets hasValue true.
 */
package unnamed;

public final class TaggedValue extends ValueBase {
    public final String str;
    public final boolean hasValue;
    public final int value;

    public TaggedValue(int index, String str) {
        super(index);
        this.str = str;
        this.hasValue = false;
        this.value = 0;
    }

    public TaggedValue(String str, int index, int value) {
        super(index);
        this.hasValue = true;
        this.value = value;
        this.str = str;
    }
}
