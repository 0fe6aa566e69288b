package unnamed;

import android.util.Log;
import android.view.Display;

import io.github.fenmevan.FenmeVanService;

/**
 * Starts the stream when a browser arrives and none runs (PeerCountTask, on the service
 * executor): an encoder for the current config, the virtual display drawing into it (ServiceTask
 * 0), then the web launcher on that display; the stream becomes the service's activeStream. A
 * failed display goes through the display clean-up lambda (SettingsScreenLambda's default kind).
 */
public abstract class StreamStarter {
    public static void start(FenmeVanService service, ServiceEvent event) {
        VideoEncoder encoder;
        long generation;
        // The encoder is the session's from the start (the display's failure clean-up clears it
        // again), so its first output, the codec config, is taken as soon as the display draws.
        synchronized (service) {
            if (!service.stopState.isCurrent(event) || service.virtualDisplay != null) {
                return;
            }
            generation = service.sessionGeneration + 1L;
            try {
                encoder = service.createEncoder(service.streamConfig, generation);
            } catch (RuntimeException e) {
                fail(service, "\u7f16\u7801\u5668\u521b\u5efa\u5931\u8d25", e);
                return;
            }
            service.sessionGeneration = generation;
            service.encoder = encoder;
        }
        Object outcome = new ServiceTask(0, service, encoder).run();
        if (!(outcome instanceof DisplayReady)) {
            // The clean-up after a failed display creation: clears the session fields, gives the
            // input method back, logs, tells the browsers and releases the encoder.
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
            current = service.stopState.isCurrent(event) && service.encoder == encoder && service.virtualDisplay == null && displayId >= 0;
            if (current) {
                service.virtualDisplay = ready.display;
                service.virtualDisplayOwner = owner;
                service.displayId = displayId;
                service.activeStream.set(new StreamTarget(event, owner));
            } else if (service.encoder == encoder) {
                service.sessionGeneration += 1L;
                service.encoder = null;
            }
        }
        if (!current) {
            // The service stopped, or the session changed, while the display was being made.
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
    }

    private static void fail(FenmeVanService service, String message, Throwable cause) {
        Log.e("FenmeVan", "stream start failed: " + message, cause);
        service.appendServerLog("server.display.fail message=" + message);
        service.broadcastToClients(NullSafeEquals.statusMessage("error", message));
    }
}
