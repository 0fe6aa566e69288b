package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * lifecycle's ClassesInfoCache: per observer class, whether it has @OnLifecycleEvent methods and
 * which methods answer which event.
 */
public final class ObserverMethodCache {
    public static final ObserverMethodCache INSTANCE = new ObserverMethodCache();

    public final HashMap hasLifecycleMethods = new HashMap();
    public final HashMap callbacks = new HashMap();

    /** Records the annotated methods of klass by event and marks the class as having them. */
    public HashMap createInfo(Class klass, Method[] declaredMethods) {
        HashMap<Lifecycle.Event, List<Method>> byEvent = new HashMap<>();
        boolean found = false;
        for (Method method : declaredMethods) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation == null) {
                continue;
            }
            found = true;
            method.setAccessible(true);
            byEvent.computeIfAbsent(annotation.value(), e -> new ArrayList<>()).add(method);
        }
        this.callbacks.put(klass, byEvent);
        this.hasLifecycleMethods.put(klass, found);
        return byEvent;
    }
}
