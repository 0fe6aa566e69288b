package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Kotlin's Set.plus / Set.minus of one element: a new, insertion-ordered set; the source stays
 * unchanged.
 */
public abstract class SetOps {
    public static Set plus(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return Collections.unmodifiableSet(result);
    }

    public static Set minus(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result.isEmpty() ? EmptySetHolder.INSTANCE : Collections.unmodifiableSet(result);
    }
}
