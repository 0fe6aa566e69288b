package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The registration of an apply observer: addCallback() (dispose) takes it off
 * ApplicationContext's observer list, once.
 */
public final class ReleaseTask {
    public final Object observer;
    private boolean released;

    public ReleaseTask(Object observer) {
        this.observer = observer;
    }

    public void addCallback() {
        synchronized (ApplicationContext.lock) {
            if (released) {
                return;
            }
            released = true;
            List remaining = new ArrayList((List) ApplicationContext.observers);
            remaining.remove(observer);
            ApplicationContext.observers = remaining;
        }
    }
}
