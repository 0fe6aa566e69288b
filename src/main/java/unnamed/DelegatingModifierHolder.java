package unnamed;

/**
 * Exposes one delegate as its only child; every other operation throws IllegalStateException.
 */
public final class DelegatingModifierHolder implements DependencyHolder {
    public final lw0 delegate;

    public DelegatingModifierHolder(lw0 serializer) {
        this.delegate = serializer;
    }

    @Override // unnamed.DependencyHolder
    public final lw0[] getChildren() {
        // A new array is built on each call, so a caller that changes it does not affect later
        // calls.
        return new lw0[]{this.delegate};
    }

    @Override // unnamed.DependencyHolder
    public final StructureInfo getRoot() {
        throw new IllegalStateException("unsupported");
    }

    @Override // unnamed.DependencyHolder
    public final void setValue(WriteContext writeContext, Object obj) {
        throw new IllegalStateException("unsupported");
    }

    @Override // unnamed.DependencyHolder
    public final Object applyLayout(ReadContext readContext) {
        throw new IllegalStateException("unsupported");
    }
}
