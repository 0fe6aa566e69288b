/*
 * Wraps a single child serializer and exposes it only through getChildren. The descriptor,
 * serialize and deserialize members all throw IllegalStateException.
 */
package unnamed;

public final class DelegatingModifierHolder implements DependencyHolder {
    public final lw0 delegate;

    public DelegatingModifierHolder(lw0 serializer) {
        this.delegate = serializer;
    }

    @Override // unnamed.DependencyHolder
    public final lw0[] getChildren() {
        // A new one-element array is built on each call, so callers cannot replace the stored
        // field through it.
        return new lw0[]{this.delegate};
    }

    // kotlinx's InlinePrimitiveDescriptor serializer: only its child serializer is ever read.
    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }
}
