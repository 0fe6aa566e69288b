package unnamed;

import io.github.fenmevan.FenmeVanService;

/**
 * The stream idle clean-up as run on the service executor for the current service run
 * (handleStreamIdleTimeout, ServiceCommandLambda 11): nobody has watched the stream for
 * StreamIdleMonitor.IDLE_TIMEOUT_MS, so the virtual display session is torn down.
 * kind 4 is the only kind the service builds.
 */
public final class TimedServiceTask implements ConditionSupplier {
    public final FenmeVanService service;
    public final long generation;
    public final int kind;

    public TimedServiceTask(FenmeVanService service, long generation, int kind) {
        this.service = service;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        service.appendServerLog("server.stream.idle-cleanup.run generation=" + generation + " timeoutMs=" + StreamIdleMonitor.IDLE_TIMEOUT_MS);
        service.teardownSession();
        return UnitObject.INSTANCE;
    }
}
