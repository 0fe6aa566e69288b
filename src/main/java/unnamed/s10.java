package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Stand-in: the lifecycle observer that a ComponentActivity lazy (rp kind 2) makes with no
 * arguments and registers on the activity. No file and no lazy of the served activity 1.9.3 says
 * what it does, so it takes the lifecycle's calls and reacts to none.
 */
public final class s10 implements DefaultLifecycleObserver {
}
