package unnamed;

/** A pair of values taken together under a lock (Kotlin's Pair): first, second. */
public final class ValuePair extends PairBase {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
