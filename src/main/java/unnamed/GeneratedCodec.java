package unnamed;

/**
 * A generated class serializer whose element serializers are ValueCodecs.
 */
public interface GeneratedCodec extends DependencyHolder {

    @Override
    ValueCodec[] getChildren();
}
