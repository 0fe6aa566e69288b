package unnamed;

/**
 * A named scheduled task as the task log prints it (name).
 */
public class JobSignal {
    public final String name;

    public JobSignal(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
