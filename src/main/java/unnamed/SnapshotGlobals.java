package unnamed;

/** The snapshot system's observer state under the name WebRtcStatsSink uses: ApplicationContext's lock and observers. */
public abstract class SnapshotGlobals extends ApplicationContext {
}
