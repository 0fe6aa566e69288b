package unnamed;

/** The platform's AutofillManager as Compose holds it (manager is the framework service). */
public final class ManagerHolder {
    public final Object manager;

    public ManagerHolder(Object manager) {
        this.manager = manager;
    }
}
