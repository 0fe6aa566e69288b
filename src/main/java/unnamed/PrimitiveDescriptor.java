/*
 * Wraps kotlinx.serialization's internal primitive descriptor behind the app's SerialDescriptor
 * type. The constructor builds the wrapped descriptor from a serial name and kind, and name, kind,
 * annotation and element queries are forwarded to it. Nullability, inline status and element count
 * are fixed here instead.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Descriptor of a primitive serializer: hands on to kotlinx.serialization's PrimitiveSerialDescriptor.
 */
public class PrimitiveDescriptor implements SerialDescriptor {
    private final kotlinx.serialization.descriptors.SerialDescriptor real;

    public PrimitiveDescriptor(String serialName, kotlinx.serialization.descriptors.PrimitiveKind kind) {
        this.real = new kotlinx.serialization.internal.PrimitiveSerialDescriptor(serialName, kind);
    }

    @Override public String getSerialName() { return real.getSerialName(); }
    @Override public SerialKind getKind() { return real.getKind(); }
    @Override public boolean isNullable() { return false; }
    @Override public boolean isInline() { return false; }
    /**
     * Fixed at zero, so a caller that loops up to getElementsCount never reaches the forwarded
     * element accessors.
     */
    @Override public int getElementsCount() { return 0; }
    @Override public List getAnnotations() { return real.getAnnotations(); }
    @Override public String getElementName(int index) { return real.getElementName(index); }
    @Override public int getElementIndex(String name) { return real.getElementIndex(name); }
    @Override public List getElementAnnotations(int index) { return real.getElementAnnotations(index); }
    @Override public kotlinx.serialization.descriptors.SerialDescriptor getElementDescriptor(int index) { return real.getElementDescriptor(index); }
    @Override public boolean isElementOptional(int index) { return real.isElementOptional(index); }
    /**
     * Equal only to another PrimitiveDescriptor whose wrapped descriptor is equal; hashCode uses
     * the same wrapped descriptor, so the two stay consistent.
     */
    @Override public boolean equals(Object other) { return other instanceof PrimitiveDescriptor && real.equals(((PrimitiveDescriptor) other).real); }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }
}
