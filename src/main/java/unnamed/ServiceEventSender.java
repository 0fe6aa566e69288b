package unnamed;

import io.github.fenmevan.FenmeVanService;

/** The running service's listener in OptionsHolder.defaultOptions: hands messages on to the browsers. */
public final class ServiceEventSender {
    public final FenmeVanService service;

    public ServiceEventSender(FenmeVanService service) {
        this.service = service;
    }

    /** Sends one lan-datachannel-v1 message to every ready browser. */
    public void send(String message) {
        service.broadcastToClients(message);
    }
}
