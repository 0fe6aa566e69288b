package unnamed;

/** Holds the action registered with it (DispatchTask 0 sets it). */
public final class RegistryOwner {
    public Action action;

    public void run() {
        Action current = action;
        if (current != null) {
            current.execute();
        }
    }
}
