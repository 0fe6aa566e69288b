/*
 * Describes the JSON array type for kotlinx.serialization as a list whose elements follow the JSON
 * element serializer's descriptor. Index-based element queries go to an ArrayListClassDesc
 * delegate built once in the constructor, while kind, name, count, nullability, the inline flag
 * and annotations are fixed answers. One shared INSTANCE is exposed.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class JsonArrayDescriptor implements TypeDescriptor {
    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
    public static final String SERIAL_NAME;
    public final kotlinx.serialization.internal.ArrayListClassDesc delegate;

    static {
        SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
    }

    public JsonArrayDescriptor() {
        kotlinx.serialization.json.JsonElementSerializer serializer = kotlinx.serialization.json.JsonElementSerializer.INSTANCE;
        // The element descriptor comes from JsonElementSerializer and must be non-null, or
        // requireNonNull throws during construction.
        this.delegate = new kotlinx.serialization.internal.ArrayListClassDesc(Objects.requireNonNull(serializer.getDescriptor()));
    }

    @Override
    public final int getElementIndex(String name) {
        // Rejects a null name with a NullPointerException before the lookup.
        name.getClass();
        return this.delegate.getElementIndex(name);
    }

    @Override
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialKind getKind() {
        // The getClass call only checks that the delegate is set; the answer is always LIST.
        this.delegate.getClass();
        return kotlinx.serialization.descriptors.StructureKind.LIST.INSTANCE;
    }

    @Override
    public final int getElementsCount() {
        this.delegate.getClass();
        // A list descriptor has a single element slot that stands for every item.
        return 1;
    }

    @Override
    public final String getElementName(int index) {
        this.delegate.getClass();
        // Element names are the index in decimal, so index 2 is named "2".
        return String.valueOf(index);
    }

    @Override
    public final boolean isNullable() {
        this.delegate.getClass();
        return false;
    }

    @Override
    public final List getAnnotations() {
        this.delegate.getClass();
        return EmptyListHolder.EMPTY;
    }

    @Override
    public final boolean isInline() {
        this.delegate.getClass();
        return false;
    }

    @Override
    public final List getElementAnnotations(int index) {
        // The delegate is still called with the index, so any check it makes on that index
        // applies, but its result is discarded in favour of the empty list.
        this.delegate.getElementAnnotations(index);
        return EmptyListHolder.EMPTY;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getElementDescriptor(int index) {
        return this.delegate.getElementDescriptor(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        // As with annotations, the delegate sees the index first; elements are never reported
        // optional.
        this.delegate.isElementOptional(index);
        return false;
    }
}
