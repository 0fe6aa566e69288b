package unnamed;

/** Base of the navigators: knows its registry, creates its destinations and entries. */
public abstract class NavigatorBase implements WrappedSource {
    public final NavigatorRegistry registry;

    public NavigatorBase(NavigatorRegistry registry) {
        this.registry = registry;
    }

    public abstract NavEntry createEntry();

    public abstract NavNode createDestination();
}
