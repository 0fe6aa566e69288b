package unnamed;

import io.github.fenmevan.FenmeVanService;

/**
 * The idle timeout of a stream session, run on the service's executor (ServiceTaskRunner.post): when the session it was
 * scheduled for is still the current one, the virtual display and encoder are torn down.
 */
public final class StreamStopTask implements ConditionSupplier {
    public final FenmeVanService service;
    public final ServiceEvent event;
    public final int kind;

    public StreamStopTask(FenmeVanService service, ServiceEvent event, int kind) {
        this.service = service;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object run() {
        FenmeVanService service = this.service;
        synchronized (service) {
            // A newer session (or a stopped service) makes this timeout stale.
            if (service.stopState.isCurrent(this.event)) {
                service.appendServerLog("server.stream.idle-timeout stop");
                service.teardownSession();
            }
        }
        return UnitObject.INSTANCE;
    }
}
