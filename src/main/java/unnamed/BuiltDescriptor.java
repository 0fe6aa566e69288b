/*
 * Immutable result of a descriptor build that keeps the builder so its element names can be read
 * later. toString joins them, so name "Point" with elements x and y gives "Point(x, y)".
 */
package unnamed;

import java.util.List;

/** A serial descriptor built from a DescriptorBuilder: name, kind, element count and type parameters. */
public final class BuiltDescriptor {
    public final String serialName;
    public final KindTag kind;
    public final int elementsCount;
    public final List typeParameters;
    public final DescriptorBuilder builder;

    public BuiltDescriptor(String serialName, KindTag kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        this.builder = builder;
    }

    @Override
    public String toString() {
        return serialName + "(" + String.join(", ", builder.elementNames) + ")";
    }
}
