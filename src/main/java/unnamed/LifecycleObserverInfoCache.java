/*
 * Decides, once per observer class, whether lifecycle callbacks reach it through generated adapter
 * classes (kind 2) or through reflection over OnLifecycleEvent methods (kind 1), and caches the
 * answer. resolveObserverKind first looks for a class named after the observer with a
 * _LifecycleAdapter suffix. Failing that, it checks the class's own annotated methods, then
 * recurses into observer superclasses and interfaces, merging their adapter constructors. The two
 * static maps are filled together, and instantiateAdapter builds an adapter from one cached
 * constructor.
 */
package unnamed;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class LifecycleObserverInfoCache {

    /**
     * Maps each resolved class to 1 or 2; a hit returns at once, which also stops the recursion
     * from redoing shared supertypes.
     */
    public static final HashMap adapterKindCache = new HashMap<>();

    /**
     * Maps each kind-2 class to its adapter constructors; every path that caches 2 stores this
     * list first, so a kind-2 class always has an entry.
     */
    public static final HashMap adapterInfoCache = new HashMap<>();

    /**
     * The constructor must take the observer as its only argument; each reflective failure becomes
     * an unchecked RuntimeException with the original as its cause.
     */
    public static GeneratedAdapter instantiateAdapter(Constructor<? extends Object> constructor, LifecycleObserver observer) {
        try {
            return (GeneratedAdapter) constructor.newInstance(observer);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    // 初始化并缓存 LifecycleObserver 实现类的类型以及注解的信息
    // 返回 1 表示通过反射回调，返回 2 表示使用生成的适配器
    public static int resolveObserverKind(Class klass) {
        HashMap kindCache = adapterKindCache;
        Integer num = (Integer) kindCache.get(klass);
        if (num != null) {
            return num.intValue();
        }
        // getCanonicalName is null for anonymous and local classes, which skip every check below
        // and are cached as kind 1.
        String k = klass.getCanonicalName();
        if (k != null) {
            List list = null;
            Constructor<? extends Object> declaredConstructor = null;
            try {
                Package pkg = klass.getPackage();
                String fullPackage = klass.getCanonicalName();
                String aPackage = "";
                // For a class in the default package the name is empty, so nothing is stripped and
                // no prefix is added back.
                String packageName = pkg != null ? pkg.getName() : aPackage;
                // 作用是去掉前面的包名
                if (packageName.length() != 0) {
                    String substring = fullPackage.substring(packageName.length() + 1);
                    fullPackage = substring;
                }
                // For example, canonical name a.b.Outer.Inner in package a.b leaves Outer.Inner,
                // which goes through ArrayUtils.replace with "." and "_" and gains
                // _LifecycleAdapter before "a.b." is prepended again.
                String adapterName = ArrayUtils.replace(fullPackage, ".", "_").concat("_LifecycleAdapter");
                if (packageName.length() != 0) {
                    // 拼接生成的适配器类的完整名字
                    adapterName = packageName + "." + adapterName;
                }
                Class<?> aClass = Class.forName(adapterName);
                // A found adapter must declare a constructor taking exactly this class; without
                // one a RuntimeException is thrown instead of falling back to reflection.
                declaredConstructor = aClass.getDeclaredConstructor(klass);
                // The adapter constructor may be non-public, so access is opened here before it is
                // cached.
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                // 没有生成的适配器类
                declaredConstructor = null;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
            if (declaredConstructor != null) {
                adapterInfoCache.put(klass, java.util.Collections.singletonList(declaredConstructor));
                adapterKindCache.put(klass, 2);
                return 2;
            }
            ObserverMethodCache methodCache = ObserverMethodCache.INSTANCE;
            HashMap hasLifecycleMethods = methodCache.hasLifecycleMethods;
            // This map is shared with ObserverMethodCache; only the negative result is stored
            // here, and the annotated case is handed to createInfo.
            Boolean bool = (Boolean) hasLifecycleMethods.get(klass);
            boolean hasAnnotatedMethods;
            if (bool == null) {
                Method[] declaredMethods;
                try {
                    // getDeclaredMethods throws NoClassDefFoundError when a signature names a
                    // class missing at runtime; that error becomes the cause of the
                    // IllegalArgumentException.
                    declaredMethods = klass.getDeclaredMethods();
                } catch (NoClassDefFoundError e) {
                    throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                            e);
                }
                hasAnnotatedMethods = false;
                for (Method method : declaredMethods) {
                    // The scan stops at the first annotated method, but createInfo receives the
                    // full method array.
                    if (method.getAnnotation(OnLifecycleEvent.class) != null) {
                        methodCache.createInfo(klass, declaredMethods);
                        hasAnnotatedMethods = true;
                        break;
                    }
                }
                if (!hasAnnotatedMethods) {
                    hasLifecycleMethods.put(klass, Boolean.FALSE);
                }
            } else {
                hasAnnotatedMethods = bool.booleanValue();
            }
            if (hasAnnotatedMethods) {
                adapterKindCache.put(klass, 1);
                return 1;
            }
            // Reaching here means there is no adapter and no annotated method of its own, so the
            // answer depends on the observer supertypes.
            Class<?> superclass = klass.getSuperclass();
            if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                // 父类解析出的适配器已缓存在 adapterInfoCache 中
                if (resolveObserverKind(superclass) == 1) {
                    adapterKindCache.put(klass, 1);
                    return 1;
                }
                // The superclass's cached list is copied so that the addAll calls below do not
                // change the list stored for the superclass.
                list = new ArrayList((Collection) adapterInfoCache.get(superclass));
            }
            Class<?>[] interfaces = klass.getInterfaces();

            // 解析当前的klass是否实现了其他监听这个生命周期的接口
            for (Class<?> klassInterface : interfaces) {
                if (klassInterface != null && LifecycleObserver.class.isAssignableFrom(klassInterface)) {

                    // One interface needing reflection forces kind 1 for this class, even when
                    // other supertypes have adapters.
                    if (resolveObserverKind(klassInterface) == 1) {
                        adapterKindCache.put(klass, 1);
                        return 1;
                    }

                    if (list == null) {
                        list = new ArrayList();
                    }
                    // The constructors of each observer interface are appended after the
                    // superclass's, so one class can collect several adapters.
                    list.addAll((Collection) adapterInfoCache.get(klassInterface));
                }
            }

            // The list stays null when neither the superclass nor any interface is an observer,
            // and the class then falls through to kind 1.
            if (list != null) {
                adapterInfoCache.put(klass, list);
                adapterKindCache.put(klass, 2);
                return 2;
            }
        }
        adapterKindCache.put(klass, 1);
        return 1;
    }

}
