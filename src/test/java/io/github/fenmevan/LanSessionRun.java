package io.github.fenmevan;

import static org.robolectric.Shadows.shadowOf;

import android.app.IActivityTaskManager;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowServiceManager;

import standins.ActivityTaskManagerStandIn;
import standins.BrowserPeer;
import standins.BrowserStandIn;
import standins.DisplayManagerStandIn;
import standins.ShizukuStandIn;
import unnamed.ExceptionPolicy;
import unnamed.ShizukuBridge;

/**
 * The service with a browser on its LAN: started against the signaling server stand-in
 * (PairingRun) with the Shizuku, display manager and task manager stand-ins in place; the browser
 * stand-in pairs through the app's own path and its WebRTC peer holds the session.
 */
final class LanSessionRun implements AutoCloseable {
    final ShizukuStandIn shizuku = new ShizukuStandIn();
    /** Robolectric's entries for the services the stand-ins take over, put back at the end. */
    private final Map<String, Object> replaced = services();
    final DisplayManagerStandIn displays = new DisplayManagerStandIn().register();
    final ActivityTaskManagerStandIn tasks = new ActivityTaskManagerStandIn();
    final PairingRun pairing = new PairingRun();
    final BrowserStandIn page = new BrowserStandIn("Firefox on Linux", "Firefox");
    final FenmeVanService service;
    /** The browser's WebRTC peer, once paired. */
    BrowserPeer browser;

    /** shizukuRunning: whether the Shizuku app runs and hands the app its binder. */
    LanSessionRun(boolean shizukuRunning) throws Exception {
        ShadowServiceManager.addBinderService("activity_task", IActivityTaskManager.class, tasks.manager);
        shizuku.permissionGranted = true;
        // The device's audio output while streaming: one silent read, then a read error that ends
        // the capture process.
        ShadowAudioRecord.setSource(new AudioCaptureRun.Source(AudioCaptureRun.SILENCE));
        pairing.start();
        service = pairing.service.get();
        if (shizukuRunning) {
            shizuku.handOver();
        }
    }

    BrowserPeer pair() throws Exception {
        return browser = pairing.pair(page);
    }

    /** The last frame of this type that the app sent to the signaling server, or null. */
    String sent(String type) {
        String found = null;
        for (String frame : pairing.server.frames) {
            if (frame.startsWith("host> ") && frame.contains("\"type\":\"" + type + "\"")) {
                found = frame.substring("host> ".length());
            }
        }
        return found;
    }

    /** The next activity the app started, once it has started one. */
    static ShadowActivity.IntentForResult startedActivity() {
        return PairingRun.waitFor("an activity start", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult());
    }

    /** Robolectric's table of system services, whose entries outlive a test. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> table() {
        try {
            Field field = ShadowServiceManager.class.getDeclaredField("binderServices");
            field.setAccessible(true);
            return (Map<String, Object>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> services() {
        Map<String, Object> entries = new HashMap<>();
        for (String name : new String[] {"display", "activity_task"}) {
            if (table().containsKey(name)) {
                entries.put(name, table().get(name));
            }
        }
        return entries;
    }

    @Override
    public void close() throws Exception {
        if (browser != null) {
            browser.close();
        }
        page.close();
        pairing.stop();
        // Shizuku stops: the app's end forgets the binder (it is static, as in the app's process).
        ShizukuBridge.onBinderReceived(null);
        ExceptionPolicy.currentState().setValue(ExceptionPolicy.emptyServices.getValue());
        table().remove("display");
        table().remove("activity_task");
        table().putAll(replaced);
    }
}
