package io.github.fenmevan;

import static io.github.fenmevan.AudioCaptureRun.SILENCE;
import static io.github.fenmevan.AudioCaptureRun.TONE;

import android.app.Notification;
import android.os.Looper;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;

import standins.EncoderStandIn;

/**
 * The README's start commands: each method starts one program under Robolectric, its host here,
 * and prints what it shows or does. Not a test (surefire runs it only when named with -Dtest).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** The audio capture process, fed three tone reads and two silent ones, then a read error. */
    @Test
    public void audioCapture() throws Exception {
        AudioCaptureRun run = AudioCaptureRun.run(new AudioCaptureRun.Source(TONE, TONE, TONE, SILENCE, SILENCE), "com.example.player");
        StringBuilder lengths = new StringBuilder();
        for (byte[] frame : run.frames) {
            lengths.append(lengths.length() == 0 ? "" : ", ").append(frame.length);
        }
        System.out.println("stdout: " + run.frames.size() + " frames, lengths [" + lengths + "]");
        System.out.println("stderr:");
        System.out.print(run.log);
    }

    /** The foreground service, with its signaling address pointed at a closed port on this machine. */
    @Test
    public void service() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("fenmevan.signaling.baseUrl", "http://127.0.0.1:" + closedPort);
        try {
            ServiceController<FenmeVanService> controller = Robolectric.buildService(FenmeVanService.class).create().startCommand(0, 1);
            FenmeVanService service = controller.get();
            printService(service, "started");
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
            Thread.sleep(2500);
            printService(service, "after 2.5 s");
            controller.destroy();
            System.out.println("destroyed: foreground stopped=" + Shadows.shadowOf(service).isForegroundStopped()
                    + " wake lock held=" + ShadowPowerManager.getLatestWakeLock().isHeld()
                    + " running=" + FenmeVanService.runningState.getValue());
        } finally {
            System.clearProperty("fenmevan.signaling.baseUrl");
        }
    }

    private static void printService(FenmeVanService service, String when) {
        Notification notification = Shadows.shadowOf(service).getLastForegroundNotification();
        System.out.println(when + ": notification " + Shadows.shadowOf(service).getLastForegroundNotificationId()
                + " \"" + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + "\" / \""
                + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");
        System.out.println("  signaling=" + FenmeVanService.streamState.getValue() + " pairing=" + FenmeVanService.pairingState.getValue()
                + " running=" + FenmeVanService.runningState.getValue() + " wake lock held=" + ShadowPowerManager.getLatestWakeLock().isHeld()
                + " wifi lock held=" + service.wifiLock.isHeld());
    }

    /** The launcher activity: the texts of its home screen, in order. */
    @Test
    public void home() {
        ActivityController<FenmeVanActivity> controller = Robolectric.buildActivity(FenmeVanActivity.class).setup();
        try {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            for (String text : ComposeTexts.of(controller.get().getWindow().getDecorView())) {
                System.out.println(text);
            }
        } finally {
            controller.pause().stop().destroy();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The virtual launcher on display 0 (registered as the virtual surface, generation 7), with two
     * installed apps saved for the web launcher; taps the first.
     */
    @Test
    public void launcher() {
        VirtualLauncherActivityTest run = new VirtualLauncherActivityTest();
        run.registerSurface();
        try {
            run.printLauncher();
        } finally {
            run.end();
        }
    }

    /**
     * The virtual recents on display 0, over two tasks that the activity task manager stand-in
     * (stubs/standins) reports; closes one and opens the other.
     */
    @Test
    public void recents() {
        VirtualRecentsActivityTest run = new VirtualRecentsActivityTest();
        run.setUp();
        try {
            run.printRecents();
        } finally {
            run.end();
        }
    }

    /**
     * A browser (the browser stand-in, stubs/standins/BrowserPeer) pairs over the WebRTC stand-in,
     * gets the stream of the virtual display (Shizuku, display manager and encoder stand-ins),
     * resizes it, closes, reconnects with its proof (a wrong one first), closes again, and the idle
     * stream is torn down after 180 s on the moved clock.
     */
    @Test
    @Config(shadows = EncoderStandIn.class)
    public void session() throws Exception {
        try (LanSessionRun run = new LanSessionRun()) {
            LanSessionTest.printSession(run);
        }
    }
}
