package unnamed;

/** The content-capture session of a compose view (MiscHelpersKt.sessionMonitor): enabled while capture is on. */
public final class RenderContext2 {
    public boolean enabled;

    public RenderContext2(boolean enabled) {
        this.enabled = enabled;
    }
}
