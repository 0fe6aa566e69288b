/*
 * Tree decoder over a single JSON primitive, exposed under the one tag "primitive" that the
 * constructor adds.
 */
package unnamed;

public final class PrimitiveDescriptorWrapper extends TreeDescriptor {
    public final JsonPrimitiveNode primitive;

    @Override
    public final int decodeElementIndex(SerialDescriptorImpl descriptor) {
        return 0;
    }

    @Override
    public final JsonPrimitiveNode getPrimitive() {
        return this.primitive;
    }

    @Override
    public final JsonPrimitiveNode getNode(String tag) {
        // The reference comparison matches tags that are this same string literal, because Java
        // interns literals; any other tag fails.
        if (tag == "primitive") {
            return this.primitive;
        } else {
            Errors.fail("This input can only handle primitives with 'primitive' tag");
            return null;
        }
    }

    public PrimitiveDescriptorWrapper(JsonDecoder inputTree, JsonPrimitiveNode primitive, String polymorphicDiscriminator) {
        super(inputTree, polymorphicDiscriminator);
        this.primitive = primitive;
        this.tags.add("primitive");
    }

}
