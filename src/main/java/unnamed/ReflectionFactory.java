package unnamed;

/** Kotlin's Reflection.getOrCreateKotlinClass: the KClass of a Java class. */
public abstract class ReflectionFactory {
    public static kotlin.reflect.KClass of(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
