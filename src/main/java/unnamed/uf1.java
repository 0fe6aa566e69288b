package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/**
 * androidx OnBackPressedDispatcher under its obfuscated name: the served dispatcher, running
 * fallback when no callback takes a back press, hooked to the platform dispatcher as a
 * BackCallbackRegistrar.
 */
public final class uf1 extends BackCallbackRegistrar {
    public uf1(Runnable fallback) {
        super(new OnBackPressedDispatcher(fallback));
    }
}
