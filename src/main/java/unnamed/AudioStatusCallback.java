package unnamed;

import io.github.fenmevan.FenmeVanService;

/**
 * BROADCAST_DISPLAY_FAILURE: tells the connected browsers that the virtual display could not be
 * created (an "error" status message with the failure text).
 */
public final class AudioStatusCallback implements ConditionSupplier {
    public final FenmeVanService service;
    public final String label;

    public AudioStatusCallback(FenmeVanService service, String label) {
        this.service = service;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        service.broadcastToClients(NullSafeEquals.statusMessage("error", "display: " + label));
        return UnitObject.INSTANCE;
    }
}
