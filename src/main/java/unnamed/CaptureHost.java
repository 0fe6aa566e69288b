package unnamed;

import io.github.fenmevan.FenmeVanService;

/**
 * A holder the merged code builds in three places:
 * (session, label): a session data channel and its label, for DataChannelObserver;
 * (kind, service, event): where the audio capture delivers its PCM chunks (deliver), for the
 * service run event was taken in;
 * (runtime, surface, orientationSource, callback): the orientation replay after a resize, for
 * SwitchingFunction 24 (the active mode's source and the replay callback).
 */
public final class CaptureHost {
    public final int kind;
    public final Object owner;
    public final String label;
    public final ServiceEvent event;
    public final EventSource eventSource;
    public final Object orientationSource;
    public final Object callback;

    public CaptureHost(WebRtcSession session, String label) {
        this.kind = -1;
        this.owner = session;
        this.label = label;
        this.event = null;
        this.eventSource = null;
        this.orientationSource = null;
        this.callback = null;
    }

    public CaptureHost(int kind, FenmeVanService service, ServiceEvent event) {
        this.kind = kind;
        this.owner = service;
        this.label = null;
        this.event = event;
        this.eventSource = null;
        this.orientationSource = null;
        this.callback = null;
    }

    public CaptureHost(OrientationRuntime runtime, EventSource eventSource, Object orientationSource, Object callback) {
        this.kind = -2;
        this.owner = runtime;
        this.label = null;
        this.event = null;
        this.eventSource = eventSource;
        this.orientationSource = orientationSource;
        this.callback = callback;
    }

    /**
     * One PCM chunk from the audio capture, queued on the service executor; it is encoded and
     * broadcast (EncoderFrameTask's audio path) only while the service run is still current.
     */
    public void deliver(final byte[] chunk) {
        final FenmeVanService service = (FenmeVanService) owner;
        service.executor.post(new ConditionSupplier() {
            @Override
            public Object invoke() {
                if (service.stopState.isCurrent(event)) {
                    new EncoderFrameTask(chunk, service).invoke();
                }
                return UnitObject.INSTANCE;
            }
        });
    }
}
