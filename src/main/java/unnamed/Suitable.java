package unnamed;

/**
 * A serializer, under the name some generated serializers give their element serializers.
 */
public interface Suitable extends KSerializer {
}
