package unnamed;

/** The observer of a subscription or popup: dispatch hands it an event. */
public interface ObserverHandle {
    void dispatch(Object event);
}
