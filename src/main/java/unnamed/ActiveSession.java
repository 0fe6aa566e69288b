package unnamed;

import java.util.Objects;

/**
 * A LAN session of a paired browser that has reconnected and is ready (LanSessionManager.sessions),
 * with the virtual-display task it streams, if any (null until a stream runs). The session registry
 * of the virtual displays keeps the current one. It is a paired device's session: its browser's
 * messages go to the running stream as those of a browser that just paired.
 */
public final class ActiveSession extends PairedDevice {
    public final RecentTask task;

    public ActiveSession(String deviceId, RecentTask task) {
        super(deviceId, deviceId);
        this.task = task;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveSession)) {
            return false;
        }
        ActiveSession s = (ActiveSession) other;
        return Objects.equals(deviceId, s.deviceId) && Objects.equals(task, s.task);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(deviceId) * 31 + Objects.hashCode(task);
    }

    @Override
    public String toString() {
        return "ActiveSession(deviceId=" + deviceId + ", task=" + task + ")";
    }
}
