package unnamed;

/** Something shown on a display (a task or window): the id of that display, or -1 when it has none. */
public interface WindowOwner {
    int getDisplayId();
}
