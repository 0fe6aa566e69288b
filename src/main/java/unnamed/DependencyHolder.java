/*
 * A serializer that also exposes the child serializers it holds.
 */
package unnamed;

public interface DependencyHolder extends KSerializer {
    KSerializer[] getChildren();
}
