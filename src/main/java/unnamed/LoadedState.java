/*
 * Result value pairing a component id with its loaded HostLauncherApp. Equality and hashing use
 * both fields, and the text form prints them as Loaded(...).
 */
package unnamed;

public final class LoadedState implements ComponentResult {
    public final String componentId;

    public final HostLauncherApp app;

    public LoadedState(String componentId, HostLauncherApp app) {
        this.componentId = componentId;
        this.app = app;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof LoadedState && componentId.equals(((LoadedState) other).componentId) && app.equals(((LoadedState) other).app));
    }

    @Override
    public final int hashCode() {
        // Mixes the same two fields equals compares, so equal instances hash alike.
        return app.hashCode() + componentId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Loaded(componentId=" + componentId + ", app=" + app + ")";
    }
}
