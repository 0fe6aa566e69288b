package unnamed;

import android.os.Bundle;

/**
 * One destination on the app's back stack: a unique id, its route pattern, the ContentRenderer
 * variant that draws it and the arguments parsed from the route.
 */
public final class BackStackEntry {
    public final String id;
    public final String route;
    public final int variant;
    public final NavArguments arguments;

    public BackStackEntry(String id, String route, int variant, Bundle arguments) {
        this.id = id;
        this.route = route;
        this.variant = variant;
        this.arguments = new NavArguments(arguments);
    }

    @Override
    public final String toString() {
        return "BackStackEntry(" + id + ", " + route + ")";
    }
}
