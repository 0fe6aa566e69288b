package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Calls a hidden system-service method by name, because its parameter list changes between
 * Android versions (API 34 added a trailing String caller to the rotation calls). The ints in args
 * come first, then value when it is not null, then the caller tag when the method wants one.
 */
public final class HiddenApiInvoker {
    public static final String CALLER = "FenmeVan";
    public final Object target;

    public HiddenApiInvoker(Object target) {
        this.target = target;
    }

    /**
     * True when the call went through (a void method) or the method answered true; false when it
     * answered false. A missing method or a failed call throws.
     */
    public boolean callMethod(String name, List args, Boolean value) throws Exception {
        int fixed = args.size() + (value != null ? 1 : 0);
        // The binder proxy class is private, so its public interface's method is the one to invoke.
        Method chosen = null;
        for (Class<?> type : this.target.getClass().getInterfaces()) {
            chosen = find(type.getMethods(), name, fixed);
            if (chosen != null) {
                break;
            }
        }
        if (chosen == null) {
            chosen = find(this.target.getClass().getMethods(), name, fixed);
            if (chosen != null) {
                chosen.setAccessible(true);
            }
        }
        if (chosen == null) {
            throw new NoSuchMethodException(this.target.getClass().getName() + "." + name + " with " + fixed + " arguments");
        }
        Object[] values = new Object[chosen.getParameterCount()];
        for (int i = 0; i < args.size(); i++) {
            values[i] = args.get(i);
        }
        if (value != null) {
            values[args.size()] = value;
        }
        if (values.length > fixed) {
            values[fixed] = CALLER;
        }
        Object result;
        try {
            result = chosen.invoke(this.target, values);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                throw (Exception) cause;
            }
            throw (Error) cause;
        }
        return !(result instanceof Boolean) || (Boolean) result;
    }

    public boolean invokeBoolean(String name, List args, Boolean value) throws Exception {
        return callMethod(name, args, value);
    }

    // The method called name taking fixed arguments, or fixed plus a trailing String caller.
    private static Method find(Method[] methods, String name, int fixed) {
        Method withCaller = null;
        for (Method method : methods) {
            if (!method.getName().equals(name)) {
                continue;
            }
            int count = method.getParameterCount();
            if (count == fixed) {
                return method;
            }
            if (count == fixed + 1 && method.getParameterTypes()[fixed] == String.class) {
                withCaller = method;
            }
        }
        return withCaller;
    }
}
