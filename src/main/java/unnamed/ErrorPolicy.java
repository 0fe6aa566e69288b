package unnamed;

/** The handle between a parent job and a child (kotlinx.coroutines' ChildHandle): shouldHandle asks the parent to take a child's failure. */
public interface ErrorPolicy {
    boolean shouldHandle(Throwable cause);
}
