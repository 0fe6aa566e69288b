package unnamed;

/**
 * The generated serializer behind a plugin descriptor: its child serializers.
 */
public interface ChildSource {
    Object getChildren();
}
