package unnamed;

import java.io.Serializable;

/**
 * Kotlin's Ref.BooleanRef: a mutable boolean captured by a lambda.
 */
public final class BooleanHolder implements Serializable {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
