package unnamed;

import java.util.Objects;

/** Kotlin's Intrinsics.areEqual under its obfuscated name (null-safe equals). */
public abstract class it0 {
    public static final boolean k(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
