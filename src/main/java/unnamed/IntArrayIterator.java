package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates an int array; kind 5 yields the elements as UInt boxes (UIntArray's iterator), others as Integers. */
public final class IntArrayIterator implements Iterator {
    public final int kind;
    public final int[] array;
    public int index;

    public IntArrayIterator(int kind, int[] array) {
        this.kind = kind;
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public Object next() {
        if (this.index >= this.array.length) {
            throw new NoSuchElementException(String.valueOf(this.index));
        }
        int value = this.array[this.index++];
        return this.kind == 5 ? new UIntValue(value) : Integer.valueOf(value);
    }
}
