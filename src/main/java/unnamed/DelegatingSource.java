/*
 * Carries one SourceValue in a public final field as a TypeMarker implementation.
 */
package unnamed;

public final class DelegatingSource implements TypeMarker {
    public final SourceValue value;

    public DelegatingSource(SourceValue value) {
        this.value = value;
    }
}
