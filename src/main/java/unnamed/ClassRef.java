package unnamed;

import kotlin.reflect.KClass;

/**
 * A Kotlin class reference (`X::class`) as the serializer table holds it: the real KClass, which
 * the serialization library and the view-model factory take.
 */
public final class ClassRef {
    public final KClass real;

    ClassRef(KClass real) {
        this.real = real;
    }

    public String getQualifiedName() {
        return real.getQualifiedName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef && real.equals(((ClassRef) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
