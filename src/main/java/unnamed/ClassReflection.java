package unnamed;

/** Kotlin class references for the merged code: kotlinClass(c).simpleName(). */
public abstract class ClassReflection {
    public static KClassName kotlinClass(Class<?> type) {
        return new KClassName(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type));
    }

    /** A real KClass read by name. */
    public static final class KClassName {
        public final kotlin.reflect.KClass<?> real;

        KClassName(kotlin.reflect.KClass<?> real) {
            this.real = real;
        }

        public String simpleName() {
            return real.getSimpleName();
        }

        public String qualifiedName() {
            return real.getQualifiedName();
        }
    }
}
