package unnamed;

/** Linked list of typefaces resolved for one paragraph, newest first. */
public final class TypefaceTracker {
    public final ResolvedTypeface resolved;
    public final TypefaceTracker next;
    public final Object typeface;

    public TypefaceTracker(ResolvedTypeface resolved, TypefaceTracker next) {
        this.resolved = resolved;
        this.next = next;
        this.typeface = resolved.value;
    }
}
