/*
 * Presents an int array as a read-only Collection of UIntValue elements. Every mutator throws
 * UnsupportedOperationException. Queries read the array directly, so size and emptiness follow its
 * length. Elements that are not UIntValue are never counted as contained.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyUIntCollection implements Collection, SequenceMarker {
    /**
     * The caller's array is used as is. Its length is the collection's size.
     */
    public final int[] storage;

    public ReadOnlyUIntCollection(int[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object unused) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object element) {
        // Any element that is not a UIntValue, including null, returns false without searching.
        if (!(element instanceof UIntValue)) {
            return false;
        }
        int value = ((UIntValue) element).data;
        return ByteArrayUtils.containsElement(this.storage, value);
    }

    @Override
    public final boolean containsAll(Collection maybeContainsAll) {
        // The argument must be non-null, or getClass throws a NullPointerException.
        maybeContainsAll.getClass();
        Iterable elements = (Iterable) maybeContainsAll;
        boolean found;
        // An empty argument is contained vacuously.
        if (((Collection) elements).isEmpty()) {
            return true;
        }

        Iterator iterator = elements.iterator();

        Object element;
        do {
            if (!iterator.hasNext()) {
                return true;
            }

            element = iterator.next();
            if (element instanceof UIntValue) {
                int value = ((UIntValue) element).data;
                found = ByteArrayUtils.containsElement(this.storage, value);
            } else {
                found = false;
            }
        } while (found);

        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ReadOnlyUIntCollection) {
            int[] otherStorage = ((ReadOnlyUIntCollection) other).storage;
            return this.storage.equals(otherStorage);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is computed from the array's contents.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new IntArrayIterator(5, this.storage);
    }

    @Override
    public final boolean remove(Object unused) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // A null array throws a NullPointerException here before any copy.
        array.getClass();
        return BundleFactory.toTypedArray(this, array);
    }

    @Override
    public final String toString() {
        String contents = Arrays.toString(this.storage);
        // Storage {1, 2} gives "UIntArray(storage=[1, 2])".
        return "UIntArray(storage=" + contents + ")";
    }

    @Override
    public final Object[] toArray() {
        return BundleFactory.toObjectArray(this);
    }
}
