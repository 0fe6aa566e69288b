package unnamed;

/**
 * Kotlin class references: `X::class` of a Java class (the real kotlin.reflect.KClass).
 */
public abstract class ClassRefs {

    private ClassRefs() {
    }

    public static kotlin.reflect.KClass of(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
