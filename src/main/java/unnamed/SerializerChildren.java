/*
 * Adapts any of the app's serializer objects to kotlinx's GeneratedSerializer. Element serializers
 * come from whichever child-listing interface owner implements, while the descriptor, decoding and
 * encoding go straight to owner as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Shows one of the app's generated serializers to a PluginGeneratedSerialDescriptor, which asks it
 * for its element serializers (getChildren / childSerializers under the app's names).
 */
final class SerializerChildren implements GeneratedSerializer, ChildSource {
    private final Object owner;

    SerializerChildren(Object owner) {
        this.owner = owner;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The interfaces are checked in this order, so an owner that implements more than one
        // answers through the first match; an owner matching none yields an empty array.
        if (owner instanceof DependencyHolder) {
            return ((DependencyHolder) owner).getChildren();
        }
        if (owner instanceof unnamed.GeneratedSerializer) {
            return ((unnamed.GeneratedSerializer) owner).childSerializers();
        }
        if (owner instanceof GeneratedSerializer) {
            return ((GeneratedSerializer) owner).childSerializers();
        }
        return new KSerializer[0];
    }

    @Override
    public Object getChildren() {
        return childSerializers();
    }

    /**
     * No type parameters are ever reported, whatever owner is.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Owner must be a KSerializer here and in the two calls below, or the cast throws
        // ClassCastException.
        return ((KSerializer) owner).getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return ((KSerializer) owner).deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ((KSerializer) owner).serialize(encoder, value);
    }
}
