package unnamed;

/**
 * The KClass of a Java class (Reflection.getOrCreateKotlinClass).
 */
public abstract class KeyRegistry {
    public static kotlin.reflect.KClass forClass(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
