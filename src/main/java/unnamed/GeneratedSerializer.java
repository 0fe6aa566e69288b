package unnamed;

/**
 * kotlinx.serialization's GeneratedSerializer (a class serializer that lists its element serializers).
 */
public interface GeneratedSerializer extends KSerializer, kotlinx.serialization.internal.GeneratedSerializer {

    @Override
    KSerializer[] childSerializers();

    @Override
    default kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return new kotlinx.serialization.KSerializer[0];
    }
}
