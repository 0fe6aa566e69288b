package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * Compose's snapshot-backed mutable Int state (mutableIntStateOf), under the names its callers
 * use: intValue (layout overflow), launchCount (launch counter).
 */
public final class LauncherHandler {
    public final MutableIntState real;

    public LauncherHandler(int value) {
        this.real = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public LauncherHandler() {
        this(0);
    }

    public int getIntValue() {
        return real.getIntValue();
    }

    public void setIntValue(int value) {
        real.setIntValue(value);
    }

    public int getLaunchCount() {
        return real.getIntValue();
    }

    public void setLaunchCount(int value) {
        real.setIntValue(value);
    }

    @Override
    public String toString() {
        return "MutableIntState(value=" + real.getIntValue() + ")";
    }
}
