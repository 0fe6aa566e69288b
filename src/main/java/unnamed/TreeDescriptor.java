package unnamed;

import java.util.ArrayList;

/**
 * A decoder over a parsed JSON tree (kotlinx-json's AbstractJsonTreeDecoder): the Json it decodes
 * for, the discriminator of a polymorphic value, the stack of element tags, and what a subclass
 * gives: the next element index, the whole value, and the element under a tag.
 */
public abstract class TreeDescriptor {
    public final JsonDecoder json;
    public final String polymorphicDiscriminator;
    public final ArrayList<String> tags = new ArrayList<>();

    protected TreeDescriptor(JsonDecoder json, String polymorphicDiscriminator) {
        this.json = json;
        this.polymorphicDiscriminator = polymorphicDiscriminator;
    }

    public abstract int decodeElementIndex(SerialDescriptorImpl descriptor);

    public abstract JsonElementNode getPrimitive();

    public abstract JsonElementNode getNode(String tag);
}
