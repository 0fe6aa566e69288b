package unnamed;

import android.os.Bundle;

/**
 * The arguments of one back-stack entry (the {deviceId} / {componentId} of its route).
 */
public final class NavArguments {
    private final Bundle bundle;

    public NavArguments(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Null for a route without arguments. */
    public final Bundle getBundle() {
        return bundle;
    }
}
