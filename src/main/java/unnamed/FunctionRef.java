package unnamed;

import java.io.Serializable;
import java.lang.reflect.Method;

import kotlin.jvm.internal.FunctionBase;

/**
 * Base of the app's function references (Kotlin's FunctionReferenceImpl, `receiver::method`):
 * arity, owner, name, signature and flags as Kotlin keeps them, the bound receiver, and
 * Kotlin's equality (same owner, name, signature, flags and receiver). It is a kotlin Function
 * of Object, like the app's other function types; Kotlin's own FunctionReference is raw and
 * could not be mixed with them.
 */
public abstract class FunctionRef implements FunctionBase<Object>, Serializable {
    /** The receiver of an unbound reference. */
    public static final Object NO_RECEIVER = new Object();

    protected final Object receiver;
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    /** The last int of the seven-argument form is a class id R8 added when it merged classes. */
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int mergedClassId) {
        this(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public Object getBoundReceiver() {
        return this.receiver;
    }

    public String getName() {
        return this.name;
    }

    public String getSignature() {
        return this.signature;
    }

    /**
     * Calls the referenced method on the bound receiver (or statically on the owner). The method
     * is looked up by its JVM name (from the signature, e.g. `refresh$app` for Kotlin internal
     * functions) and, failing that, by its Kotlin name, among the methods taking as many
     * arguments as given.
     */
    protected final Object callReferenced(Object... args) {
        Object target = this.receiver == NO_RECEIVER ? null : this.receiver;
        Class type = target != null ? target.getClass() : this.owner;
        int paren = this.signature.indexOf('(');
        String jvmName = paren > 0 ? this.signature.substring(0, paren) : this.name;
        Method method = findMethod(type, jvmName, args.length);
        if (method == null) {
            method = findMethod(type, this.name, args.length);
        }
        if (method == null) {
            throw new IllegalStateException("No method " + this.name + " with " + args.length + " arguments in " + type.getName());
        }
        try {
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw ErrorUtils.sneakyThrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method findMethod(Class type, String name, int arity) {
        for (Class c = type; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == arity && !m.isBridge()) {
                    return m;
                }
            }
        }
        for (Method m : type.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == arity) {
                return m;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FunctionRef)) {
            return false;
        }
        FunctionRef that = (FunctionRef) other;
        return this.name.equals(that.name) && this.signature.equals(that.signature) && this.flags == that.flags
                && NullSafeEquals.areEqual(this.receiver, that.receiver) && NullSafeEquals.areEqual(this.owner, that.owner);
    }

    @Override
    public int hashCode() {
        return ((this.owner == null ? 0 : this.owner.hashCode() * 31) + this.name.hashCode()) * 31 + this.signature.hashCode();
    }

    @Override
    public String toString() {
        return "constructor".equals(this.name) ? "constructor (Kotlin reflection is not available)"
                : "function " + this.name + " (Kotlin reflection is not available)";
    }
}
