package unnamed;

/**
 * A browser's media-control request: the playback action, the seek step for rewind and fast
 * forward (null: the default), the seek target for seekTo (null: none), and fastSeek.
 */
public final class ActionRequest {
    public final PlaybackAction action;
    public final Long seekStep;
    public final Long position;
    public final boolean fastSeek;

    public ActionRequest(PlaybackAction action, Long seekStep, Long position, boolean fastSeek) {
        this.action = action;
        this.seekStep = seekStep;
        this.position = position;
        this.fastSeek = fastSeek;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ActionRequest)) {
            return false;
        }
        ActionRequest that = (ActionRequest) other;
        return this.action == that.action && NullSafeEquals.areEqual(this.seekStep, that.seekStep)
                && NullSafeEquals.areEqual(this.position, that.position) && this.fastSeek == that.fastSeek;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.action, this.seekStep, this.position, this.fastSeek);
    }

    @Override
    public String toString() {
        return "ActionRequest(action=" + this.action + ", seekOffsetMs=" + this.seekStep + ", seekTimeMs=" + this.position
                + ", fastSeek=" + this.fastSeek + ')';
    }
}
