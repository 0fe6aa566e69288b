package unnamed;

/**
 * Kotlin class references: `X::class` of a Java class (a ClassRef around the real kotlin.reflect.KClass).
 */
public abstract class ClassRefs {

    private ClassRefs() {
    }

    public static ClassRef of(Class type) {
        return new ClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type));
    }
}
