package unnamed;

/**
 * Ticks or unticks one launcher app (by its "package/activity" component) for the web launcher.
 */
public interface ItemActions {
    void toggle(String componentId);
}
