package unnamed;

import android.os.Bundle;

/** androidx navigation's NavBackStackEntryState as restored from its saved Bundle. */
public final class BackStackEntryState {
    public final Bundle saved;

    public BackStackEntryState(Bundle saved) {
        this.saved = saved;
    }
}
