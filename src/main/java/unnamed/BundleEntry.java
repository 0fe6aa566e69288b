package unnamed;

import java.io.Serializable;

/**
 * Kotlin's Pair under the app's name: two values (a key and its value, a channel name and its
 * configuration, a request and a decision).
 */
public final class BundleEntry implements Serializable {
    public final Object first;
    public final Object second;

    public BundleEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** The real kotlin.Pair with the same values, for Kotlin APIs such as bundleOf. */
    public kotlin.Pair toPair() {
        return new kotlin.Pair(this.first, this.second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BundleEntry && NullSafeEquals.areEqual(this.first, ((BundleEntry) other).first)
                && NullSafeEquals.areEqual(this.second, ((BundleEntry) other).second);
    }

    @Override
    public int hashCode() {
        return 31 * (this.first == null ? 0 : this.first.hashCode()) + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
