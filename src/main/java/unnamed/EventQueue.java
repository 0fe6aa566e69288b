package unnamed;

import java.util.ArrayDeque;

/** A first-in first-out queue of events. */
public final class EventQueue {
    private final ArrayDeque<Object> events = new ArrayDeque<>();

    public synchronized void enqueue(Object event) {
        events.addLast(event);
    }

    /** The oldest event, or null. */
    public synchronized Object poll() {
        return events.pollFirst();
    }
}
