package unnamed;

/** Drains one queue of a session on its executor: 3 audio, 4 video, anything else control. */
public final class DrainTask implements ConditionSupplier {
    public final WebRtcSession session;
    public final int kind;

    public DrainTask(WebRtcSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (kind == 3) {
            session.drainAudio();
        } else if (kind == 4) {
            session.drainVideo();
        } else {
            session.drainControl();
        }
        return UnitObject.INSTANCE;
    }
}
