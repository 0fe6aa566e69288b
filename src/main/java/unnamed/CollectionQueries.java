package unnamed;

/**
 * Kotlin's Iterable.any(predicate): whether any element satisfies the predicate (a Converter
 * returning Boolean).
 */
public abstract class CollectionQueries {

    public static boolean any(Iterable elements, Converter predicate) {
        for (Object element : elements) {
            if ((Boolean) predicate.invoke(element)) {
                return true;
            }
        }
        return false;
    }
}
