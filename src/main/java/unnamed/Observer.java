package unnamed;

/** Something that attaches to an ObserverState slot (the merged observer-attach runnable). */
public interface Observer {
    void attach(ObserverState state);
}
