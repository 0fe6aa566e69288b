/*
 * Navigator registered under the name "navigation". Both creation methods return a new
 * BufferedWrapper bound to this navigator.
 */
package unnamed;

@NavigatorName("navigation")
public final class NavigationProvider extends NavigatorBase {
    @Override
    public final NavEntry createEntry() {
        return new BufferedWrapper(this);
    }

    @Override
    public final NavNode createDestination() {
        return new BufferedWrapper(this);
    }

    public NavigationProvider(NavigatorRegistry navigator) {
        super(navigator);
    }
}
