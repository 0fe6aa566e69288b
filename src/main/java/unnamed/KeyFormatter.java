package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Kotlin's Reflection.renderLambdaToString without kotlin-reflect: a lambda prints as the
 * function type it implements, e.g. "Function1<java.lang.Object, java.lang.Object>" (found
 * through the app's function interfaces too), or as its class name when it implements none.
 */
public abstract class KeyFormatter {
    private static final String PREFIX = "kotlin.jvm.functions.";

    public static String format(Object lambda) {
        for (Class c = lambda.getClass(); c != null; c = c.getSuperclass()) {
            String found = search(c.getGenericInterfaces());
            if (found != null) {
                return found;
            }
        }
        return lambda.getClass().getName();
    }

    private static String search(Type[] types) {
        for (Type type : types) {
            String text = type.getTypeName();
            if (text.startsWith(PREFIX)) {
                return text.substring(PREFIX.length());
            }
            Class raw = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : type instanceof Class ? (Class) type : null;
            if (raw != null) {
                String found = search(raw.getGenericInterfaces());
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
