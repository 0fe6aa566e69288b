package unnamed;

import java.util.Arrays;
import java.util.List;

/** Kotlin's listOf(vararg) under its obfuscated name: a fixed-size list view of the array. */
public abstract class f6 {
    public static List E(Object[] elements) {
        return Arrays.asList(elements);
    }
}
