/*
 * Gives kotlinx.serialization's SerialDescriptor the short method names other code calls; each is
 * a default method that forwards to the matching getter. Descriptor.of makes any SerialDescriptor
 * usable here: it returns the object itself if it already is a Descriptor, otherwise it wraps it
 * in Adapter. elementDescriptor passes each child through of, so a walk down nested descriptors
 * stays in this type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * kotlinx.serialization's SerialDescriptor under the names the merged code calls:
 * elementsCount(), elementName(i), elementDescriptor(i), serialName(). Any real descriptor is one
 * through Descriptor.of.
 */
public interface Descriptor extends SerialDescriptor {
    default int elementsCount() {
        return getElementsCount();
    }

    default String elementName(int index) {
        return getElementName(index);
    }

    default Descriptor elementDescriptor(int index) {
        return of(getElementDescriptor(index));
    }

    default String serialName() {
        return getSerialName();
    }

    static Descriptor of(SerialDescriptor descriptor) {
        // An existing Descriptor is returned as is, so repeated calls never stack adapters.
        return descriptor instanceof Descriptor ? (Descriptor) descriptor : new Adapter(descriptor);
    }

    /** A real descriptor under this name; every member hands on to it. */
    final class Adapter implements Descriptor, TypeDescriptor {
        /**
         * All of the adapter's members read from this wrapped descriptor.
         */
        public final SerialDescriptor real;

        Adapter(SerialDescriptor real) {
            this.real = real;
        }

        @Override public String getSerialName() { return real.getSerialName(); }
        @Override public SerialKind getKind() { return real.getKind(); }
        @Override public boolean isNullable() { return real.isNullable(); }
        @Override public boolean isInline() { return real.isInline(); }
        @Override public int getElementsCount() { return real.getElementsCount(); }
        @Override public List<Annotation> getAnnotations() { return real.getAnnotations(); }
        @Override public String getElementName(int index) { return real.getElementName(index); }
        @Override public int getElementIndex(String name) { return real.getElementIndex(name); }
        @Override public List<Annotation> getElementAnnotations(int index) { return real.getElementAnnotations(index); }
        @Override public SerialDescriptor getElementDescriptor(int index) { return real.getElementDescriptor(index); }
        @Override public boolean isElementOptional(int index) { return real.isElementOptional(index); }
        /**
         * Equality compares the wrapped descriptors and unwraps another Adapter, so two adapters
         * over equal descriptors are equal. hashCode is also taken from the wrapped descriptor, so
         * equal adapters share a hash.
         */
        @Override public boolean equals(Object other) { return other instanceof Adapter ? real.equals(((Adapter) other).real) : real.equals(other); }
        @Override public int hashCode() { return real.hashCode(); }
        @Override public String toString() { return real.toString(); }
    }
}
