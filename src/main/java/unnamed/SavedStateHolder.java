package unnamed;

import android.os.Bundle;

/** The state restored for a saveable holder (null: nothing restored); SwitchingFunction 12 asks whether a key needs saving. */
public final class SavedStateHolder {
    public final Bundle restoredState;

    public SavedStateHolder(Bundle restoredState) {
        this.restoredState = restoredState;
    }
}
