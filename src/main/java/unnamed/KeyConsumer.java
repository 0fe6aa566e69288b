package unnamed;

/** Takes each element of an OpenMap scan (DispatchTask 22). */
public interface KeyConsumer {
    void accept(Object element);
}
