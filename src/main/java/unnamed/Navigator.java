package unnamed;

/**
 * Opens the settings of one launcher app (by its "package/activity" component).
 */
public interface Navigator {
    void open(String componentId);
}
