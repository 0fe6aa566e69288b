package unnamed;

import android.util.Log;
import android.view.Display;

import io.github.fenmevan.FenmeVanService;

/**
 * Starts the stream of a service run: an encoder for the requested config, the virtual display
 * drawing into it (ServiceTask 0: trusted, else platform), then the web launcher on that display
 * and the audio capture. A failed display goes through the first commit's clean-up lambda.
 * Runs on the service executor.
 */
public abstract class StreamStarter {
    /** query: "width=..&height=..&dpi=..&fps=..&bitrateKbps=..", missing parameters keep the current config. */
    public static void start(FenmeVanService service, ServiceEvent event, String query) {
        VideoConfig config;
        long generation;
        synchronized (service) {
            if (!service.stopState.isCurrent(event) || service.virtualDisplay != null) {
                return;
            }
            config = query != null ? service.parseStreamConfig(query) : service.streamConfig;
            service.streamConfig = config;
            generation = service.sessionGeneration + 1L;
        }
        VideoEncoder encoder;
        try {
            encoder = service.createEncoder(config, generation);
        } catch (RuntimeException e) {
            fail(service, "\u7f16\u7801\u5668\u521b\u5efa\u5931\u8d25", e);
            return;
        }
        Object outcome = new ServiceTask(0, service, encoder).run();
        if (!(outcome instanceof DisplayReady)) {
            // The first commit's clean-up after a failed display creation (SettingsScreenLambda's
            // default kind): clears the session fields, gives the input method back, logs, tells
            // the browsers and releases the encoder.
            LaunchFailure failure = outcome instanceof LaunchFailure ? (LaunchFailure) outcome : null;
            String label = failure != null && failure.message != null ? failure.message : "\u865a\u62df\u5c4f\u521b\u5efa\u5931\u8d25";
            synchronized (service) {
                // Under the service monitor, as every other write of those fields.
                new SettingsScreenLambda(service, label, encoder, -1).invoke(outcome, null);
            }
            return;
        }
        DisplayReady ready = (DisplayReady) outcome;
        Display display = ready.display.getDisplay();
        int displayId = display != null ? display.getDisplayId() : -1;
        EventSource owner = new EventSource(displayId, generation);
        boolean current;
        synchronized (service) {
            current = service.stopState.isCurrent(event) && service.virtualDisplay == null && displayId >= 0;
            if (current) {
                service.sessionGeneration = generation;
                service.encoder = encoder;
                service.virtualDisplay = ready.display;
                service.virtualDisplayOwner = owner;
                service.displayId = displayId;
            }
        }
        if (!current) {
            // The service stopped, or another start won, while the display was being made.
            ready.display.release();
            encoder.release();
            return;
        }
        DisplayOwnerRegistry.register(owner);
        InputRouting.route(displayId);
        ((RedirectController) service.taskHolder.getValue()).attach(displayId);
        // The browsers type through RemoteInputMethodService; teardown restores the user's one.
        ((InputMethodTracker) service.imeHolder.getValue()).activate();
        service.appendServerLog("server.display.ready displayId=" + displayId + " mode=" + ready.mode
                + " alwaysUnlocked=" + ready.alwaysUnlocked);
        service.broadcastToClients(NullSafeEquals.statusMessage("streaming", service.describeDisplayState()));
        service.launchVirtualLauncher(event);
        service.startStreamSession(event);
    }

    private static void fail(FenmeVanService service, String message, Throwable cause) {
        Log.e("FenmeVan", "stream start failed: " + message, cause);
        service.appendServerLog("server.display.fail message=" + message);
        service.broadcastToClients(NullSafeEquals.statusMessage("error", message));
    }
}
