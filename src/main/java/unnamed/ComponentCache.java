package unnamed;

import java.util.HashMap;

/** ComponentNames built for the app's own classes, by class name. Callers synchronize on their own. */
public abstract class ComponentCache {
    public static final LazyValue components = new LazyValue(new ConditionSupplier() {
        @Override
        public Object invoke() {
            return new HashMap();
        }
    });
}
