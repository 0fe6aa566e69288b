package unnamed;

/**
 * Keeps tasks of the stream on its virtual display: while a display is attached, input injected
 * there lets ServiceSupplier look for the display's task that opened elsewhere and redirect it
 * (RedirectJob through the dispatcher). Teardown resets it.
 */
public final class RedirectController {
    /** The window-manager gateway supplier the redirect uses (ServiceProvider(12)). */
    public final ServiceProvider provider;
    public final RedirectDispatcher dispatcher;
    /** The attached virtual display id, or -1. */
    public volatile int displayIndex = -1;

    public RedirectController(ServiceProvider provider, RedirectDispatcher dispatcher) {
        this.provider = provider;
        this.dispatcher = dispatcher;
    }

    public void attach(int displayId) {
        displayIndex = displayId;
    }

    public void reset() {
        displayIndex = -1;
    }
}
