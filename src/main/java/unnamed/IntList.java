package unnamed;

import java.util.ArrayList;

/** A growable list of int ids (androidx.collection's MutableIntList), boxed. */
public final class IntList extends ArrayList<Integer> {
    public IntList(int capacity) {
        super(capacity);
    }
}
