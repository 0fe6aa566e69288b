package unnamed;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.SavedStateViewModelFactory;

/**
 * androidx SavedStateViewModelFactory under its obfuscated name: the served factory for the
 * activity, with its intent's extras as the default arguments.
 */
public final class pz1 {
    public final SavedStateViewModelFactory factory;

    public pz1(Application application, bq owner, Bundle defaultArgs) {
        this.factory = new SavedStateViewModelFactory(application, owner, defaultArgs);
    }
}
