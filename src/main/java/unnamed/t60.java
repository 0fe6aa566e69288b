package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** Kotlin's EmptyIterator under its obfuscated name. */
public abstract class t60 {
    public static final Iterator f = Collections.emptyIterator();
}
