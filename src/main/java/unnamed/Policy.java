package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The creation extras a ViewModel is made with.
 */
public final class Policy {
    public final CreationExtras extras;

    public Policy(CreationExtras extras) {
        this.extras = extras;
    }
}
