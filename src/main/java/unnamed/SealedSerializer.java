package unnamed;

import java.lang.annotation.Annotation;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

/**
 * The serializer of a sealed class: kotlinx.serialization's SealedClassSerializer (formats see a
 * polymorphic serializer and write the subclass's serial name in their class discriminator,
 * "type" in JSON).
 */
public final class SealedSerializer extends AbstractPolymorphicSerializer implements Serializer {
    private final SealedClassSerializer real;

    public SealedSerializer(ClassRef baseClass, ClassRef[] subclasses, kotlinx.serialization.KSerializer[] subclassSerializers, Annotation[] annotations) {
        KClass[] classes = new KClass[subclasses.length];
        for (int i = 0; i < subclasses.length; i++) {
            classes[i] = subclasses[i].real;
        }
        this.real = new SealedClassSerializer(baseClass.real.getQualifiedName(), baseClass.real, classes, subclassSerializers, annotations);
    }

    @Override
    public KClass getBaseClass() {
        return real.getBaseClass();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public DeserializationStrategy findPolymorphicSerializerOrNull(CompositeDecoder decoder, String serialName) {
        return real.findPolymorphicSerializerOrNull(decoder, serialName);
    }

    @Override
    public SerializationStrategy findPolymorphicSerializerOrNull(Encoder encoder, Object value) {
        return real.findPolymorphicSerializerOrNull(encoder, value);
    }
}
