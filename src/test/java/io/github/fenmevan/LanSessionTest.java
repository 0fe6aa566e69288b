/*
 * Runs whole sessions through LanSessionRun. A browser pairs over signaling and receives a video
 * config and chunks from a virtual display made through Shizuku. It then resizes the stream, asks
 * for a key frame, closes, reconnects first with a wrong proof and then with the right one, and
 * finally stays away past the 180 s idle limit until the stream is torn down. The second test
 * covers the case where no Shizuku binder is handed over. Results from other threads are awaited
 * with PairingRun.waitFor, the idle timer runs on the Robolectric main looper's clock, and timer
 * events are read from the host's diagnostics log. printSession replays the same session to
 * standard output.
 */
package io.github.fenmevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static io.github.fenmevan.PairingRun.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityOptions;
import android.app.Notification;
import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Display;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import standins.BrowserPeer;
import standins.EncoderStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EncoderStandIn.class)
public class LanSessionTest {
    @Test
    public void pairedBrowserStreamsResizesReconnectsAndTheIdleStreamIsTornDown() throws Exception {
        // try-with-resources makes close() put back the replaced system services and the static
        // Shizuku binder even when an assert fails.
        try (LanSessionRun run = new LanSessionRun(true)) {
            BrowserPeer browser = run.pair();
            // The peer connection carries three data channels: control, video and audio.
            assertTrue(browser.channels.containsAll(List.of("control", "video", "audio")));
            // Pairing must have stored a credential under the browser's device id.
            assertNotNull(run.service.connectionRuntime.credentialStore.findCredential(browser.deviceId));
            waitFor("pairing.claim.complete", () -> run.sent("pairing.claim.complete") != null);

            // The stream: virtual display through Shizuku, launcher on it, config and video chunks.
            waitFor("config and two chunks", () -> browser.config != null && browser.chunks.size() >= 2);
            // 1280x720 is the starting stream size.
            assertEquals(1280, browser.config.getInt("width"));
            assertEquals(720, browser.config.getInt("height"));
            assertFalse(browser.config.getString("description").isEmpty());
            // The first chunk has index 0 and is a key frame, so the browser can start decoding
            // from it.
            assertEquals(0, browser.chunks.get(0).index);
            assertTrue(browser.chunks.get(0).keyFrame);
            // displayId stays -1 when no display is made, as the second test checks, so a positive
            // id means a virtual display exists.
            int displayId = run.service.displayId;
            assertTrue(displayId > 0);
            assertTrue(run.shizuku.calls.contains("android.hardware.display.IDisplayManager.createVirtualDisplay"));
            // startedActivity waits for the app's next activity start. The launcher's launch
            // options must name the virtual display.
            ShadowActivity.IntentForResult launcher = LanSessionRun.startedActivity();
            assertEquals(VirtualLauncherActivity.class.getName(), launcher.intent.getComponent().getClassName());
            assertEquals(displayId, ActivityOptions.fromBundle(launcher.options).getLaunchDisplayId());

            // A resize from the browser: a new encoder at the new size, the display resized.
            assertTrue(browser.resize("width=960&height=540"));
            // The browser's config is replaced when the new encoder sends its own, so polling the
            // width shows when the resize has reached the encoder.
            waitFor("config 960x540", () -> browser.config.optInt("width") == 960);
            assertEquals(540, browser.config.getInt("height"));
            assertTrue(run.shizuku.calls.contains("android.hardware.display.IDisplayManager.resizeVirtualDisplay"));
            // Reads the display back through DisplayManager to check that the virtual display
            // itself has the new real size, not only the encoder.
            Display display = ((DisplayManager) run.service.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(displayId);
            Point size = new Point();
            display.getRealSize(size);
            assertEquals(new Point(960, 540), size);
            // The control channel must report the new size and 30 fps in a resize status message.
            waitFor("resize status", () -> browser.controlMessages.stream().anyMatch(m -> m.contains("\"state\":\"resize\",\"message\":\"960x540 fps=30")));
            assertTrue(browser.requestKeyFrame());
            // The host log must record the key-frame request with a client source.
            waitFor("key-frame request logged", () -> log(run).contains("server.encoder.keyframe.request source=client-"));

            // The browser closes, then reconnects through signaling: a wrong proof is refused, the right one accepted.
            browser.close();
            // Closing the only browser schedules the idle clean-up, which the host log records.
            waitFor("idle clean-up scheduled", () -> log(run).contains("server.stream.idle-cleanup.schedule"));
            // With forgeProof set, the browser answers the reconnect challenge with a wrong proof.
            // The app refuses it with a credential_invalid error frame sent to signaling.
            browser.forgeProof = true;
            browser.requestReconnect("reconnect-1");
            waitFor("proof refused", () -> run.sent("error") != null && run.sent("error").contains("credential_invalid"));
            assertFalse(browser.reconnectAccepted);
            // The chunk count before the good reconnect, so that new video can be told apart from
            // old.
            int before = browser.chunks.size();
            browser.requestReconnect("reconnect-2");
            waitFor("reconnect.accept", () -> browser.reconnectAccepted);
            assertNotNull(run.sent("reconnect.challenge"));
            // A second peer.ready and at least two new chunks show that the new peer connection
            // carries the running stream.
            waitFor("peer.ready again and video", () -> browser.controlMessages.stream().filter(m -> m.contains("\"peer.ready\"")).count() == 2
                    && browser.chunks.size() > before + 1);
            // The accepted reconnect cancels the idle timer scheduled when the browser closed.
            waitFor("idle clean-up cancelled", () -> log(run).contains("server.stream.idle-cleanup.cancel"));
            // The reconnected browser's messages go to the running stream too.
            assertTrue(browser.resize("width=1280&height=720"));
            waitFor("config 1280x720 again", () -> browser.config.optInt("width") == 1280);

            // Closed again: after 180 s with no browser the stream is torn down.
            browser.close();
            // The log still holds the first schedule line, so a count of two means this close
            // scheduled the timer again.
            waitFor("idle clean-up scheduled again", () -> count(log(run), "server.stream.idle-cleanup.schedule") == 2);
            // The wait starts once the main thread takes it up, which a slow run may do only later.
            waitFor("the idle timer on the main clock", () -> shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis()
                    >= SystemClock.uptimeMillis() + 170_000);
            // 178 s on the main clock is just under the 180 s limit, so the stream must still be
            // running.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(178));
            assertTrue(run.service.isStreaming());
            // Three more seconds bring the clock to 181 s, past the limit, which fires the
            // teardown. waitFor then gives it time to stop streaming and remove the display.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            waitFor("teardown", () -> !run.service.isStreaming() && run.displays.displays.isEmpty());
            // activeStream holds null once the stream is torn down.
            assertNull(run.service.activeStream.get());
            assertTrue(log(run).contains("server.stream.idle-cleanup.run"));
        }
    }

    @Test
    public void withoutShizukuNoDisplayIsMadeAndTheBrowserIsToldWhy() throws Exception {
        // false: the Shizuku binder is never handed over, so the app has no way to create a
        // display.
        try (LanSessionRun run = new LanSessionRun(false)) {
            BrowserPeer browser = run.pair();
            // The browser learns why through an error state on the control channel that carries
            // the Shizuku virtual-display message.
            waitFor("display failure", () -> browser.controlMessages.stream()
                    .anyMatch(m -> m.contains("\"state\":\"error\"") && m.contains("Shizuku 无法创建始终解锁虚拟屏")));
            assertFalse(run.service.isStreaming());
            assertNull(run.service.activeStream.get());
            // -1 is the displayId held while no display exists.
            assertEquals(-1, run.service.displayId);
            assertTrue(run.displays.displays.isEmpty());
            assertTrue(browser.chunks.isEmpty());
        }
    }

    /** Start#session: the same session, printed as the browser and the phone see it. */
    static void printSession(LanSessionRun run) throws Exception {
        // Follows the first test's steps but prints each result instead of asserting it; it needs
        // a fresh LanSessionRun, because it pairs at once.
        BrowserPeer browser = run.pair();
        waitFor("pairing.claim.complete", () -> run.sent("pairing.claim.complete") != null);
        System.out.println("browser channels: " + browser.channels);
        browser.controlMessages.forEach(m -> System.out.println("browser got: " + m));
        System.out.println("app to signaling: " + run.sent("pairing.claim.complete"));
        System.out.println("paired browsers: " + run.service.connectionRuntime.credentialStore.listDevices());
        waitFor("config and two chunks", () -> browser.config != null && browser.chunks.size() >= 2);
        System.out.println("virtual display " + run.service.displayId + " (through Shizuku: " + run.shizuku.calls + ")");
        ShadowActivity.IntentForResult launcher = LanSessionRun.startedActivity();
        System.out.println("started " + launcher.intent.getComponent().getShortClassName() + " on display "
                + ActivityOptions.fromBundle(launcher.options).getLaunchDisplayId());
        System.out.println("browser config: " + browser.config);
        browser.chunks.subList(0, 2).forEach(c -> System.out.println("browser video: " + c));
        browser.resize("width=960&height=540");
        waitFor("config 960x540", () -> browser.config.optInt("width") == 960);
        waitFor("resize status", () -> browser.controlMessages.stream().anyMatch(m -> m.contains("\"resize\"")));
        // Prints the first resize status found, or nothing if none came, followed by the current
        // config size.
        System.out.println("after resize: " + browser.controlMessages.stream().filter(m -> m.contains("\"resize\"")).findFirst().orElse("")
                + " config " + browser.config.getInt("width") + "x" + browser.config.getInt("height"));
        browser.close();
        waitFor("idle clean-up", () -> log(run).contains("server.stream.idle-cleanup.schedule"));
        System.out.println("browser closed; streaming=" + run.service.isStreaming());
        browser.forgeProof = true;
        browser.requestReconnect("reconnect-1");
        waitFor("refusal", () -> run.sent("error") != null);
        browser.requestReconnect("reconnect-2");
        waitFor("second peer.ready", () -> browser.controlMessages.stream().filter(m -> m.contains("\"peer.ready\"")).count() == 2);
        // The reconnects as the signaling stand-in relayed them (a wrong proof, then the right one).
        for (String frame : run.pairing.server.frames) {
            // The regex keeps connection.request frames, every reconnect.* type and error frames;
            // each is printed cut to 140 characters.
            if (frame.matches(".*\"type\":\"(connection\\.request|reconnect\\.\\w+|error)\".*")) {
                System.out.println("signaling " + frame.substring(0, Math.min(frame.length(), 140)));
            }
        }
        System.out.println("browser got peer.ready again");
        browser.close();
        waitFor("idle clean-up again", () -> count(log(run), "server.stream.idle-cleanup.schedule") == 2);
        // 181 s passes the 180 s idle limit in one step; unlike the test, this run makes no check
        // at 178 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181));
        waitFor("teardown", () -> !run.service.isStreaming() && run.displays.displays.isEmpty());
        System.out.println("181 s later: streaming=" + run.service.isStreaming() + " virtual displays=" + run.displays.displays.size()
                + " notification: " + shadowOf(run.service).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TEXT));
        // Prints only the log lines about the stream or the display.
        for (String line : log(run).split("\n")) {
            if (line.contains("server.stream") || line.contains("server.display")) {
                System.out.println("log: " + line);
            }
        }
    }

    /**
     * Reads diagnostics/host-runtime.log under the service's files directory as UTF-8. It returns
     * an empty string while the file does not exist yet, so waitFor conditions can call it before
     * the first line is written.
     */
    static String log(LanSessionRun run) {
        try {
            File file = new File(run.service.getFilesDir(), "diagnostics/host-runtime.log");
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Counts occurrences of part by splitting on it. A limit of -1 keeps trailing empty pieces, so
     * "xAyA" split on "A" gives "x", "y" and "" — three pieces, count 2. Pattern.quote makes the
     * dots in the log keys match literally.
     */
    static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }
}
