package io.github.fenmevan;

import static io.github.fenmevan.AudioCaptureRun.SILENCE;
import static io.github.fenmevan.AudioCaptureRun.TONE;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaSessionManager;
import android.os.Looper;
import android.view.Display;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;

import standins.ActivityTaskManagerStandIn;
import standins.BrowserPeer;
import standins.BrowserStandIn;
import standins.EncoderStandIn;
import unnamed.RemoteInputRegistry;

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

    /**
     * Pairing by code against the signaling server stand-in, with browser stand-ins
     * (stubs/standins): the host's authentication and invitation code on the home card; the
     * 连接新浏览器 dialog refusing a 7-digit code and claiming the code a browser shows; a claim of
     * the phone's code, its notification and approval, the offer and the host's answer; a second
     * claim refused.
     */
    @Test
    public void pairing() throws Exception {
        PairingRun run = new PairingRun();
        run.start();
        ActivityController<FenmeVanActivity> home = null;
        try (BrowserStandIn first = new BrowserStandIn("Chrome 浏览器", "Chrome");
                BrowserStandIn second = new BrowserStandIn("Firefox 浏览器", "Firefox");
                BrowserStandIn shower = new BrowserStandIn("Edge 浏览器", "Edge")) {
            String code = run.code();
            System.out.println("signaling: host " + run.server.authenticatedHostId() + " authenticated by the server, state "
                    + FenmeVanService.streamState.getValue());
            home = Robolectric.buildActivity(FenmeVanActivity.class).setup();
            Activity activity = home.get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            List<String> texts = ComposeTexts.of(activity.getWindow().getDecorView());
            System.out.println("home card: " + texts.subList(texts.indexOf("信令状态"), texts.indexOf("当前连接数") + 2));

            ComposeTexts.click(activity.getWindow().getDecorView(), "连接新浏览器", 0);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            texts = ComposeTexts.withDialogs(activity);
            System.out.println("连接新浏览器 dialog: " + texts.subList(texts.lastIndexOf("连接新浏览器"), texts.size()));
            ComposeTexts.type(ComposeTexts.top(activity), 0, "1234567");
            System.out.println("typed 1234567: 连接 enabled=" + ComposeTexts.enabled(ComposeTexts.top(activity), "连接"));
            ComposeTexts.click(ComposeTexts.top(activity), "扫码", 0);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Intent scan = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
            Shadows.shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "1234567"));
            texts = PairingRun.waitFor("the refusal", () -> {
                List<String> shown = ComposeTexts.withDialogs(activity);
                return shown.contains("二维码内容无效，请扫描网页显示的连接二维码") ? shown : null;
            });
            System.out.println("scanned 1234567 (" + scan.getAction() + " result): " + texts.get(texts.size() - 1));

            shower.connect(run.server.baseUrl());
            String shown = shower.showCode(5000);
            ComposeTexts.type(ComposeTexts.top(activity), 0, shown);
            System.out.println("browser 1 shows " + shown + "; typed: 连接 enabled=" + ComposeTexts.enabled(ComposeTexts.top(activity), "连接"));
            ComposeTexts.click(ComposeTexts.top(activity), "连接", 0);
            System.out.println("browser 1 receives: " + shower.await("device.info", 5000));
            JSONObject accepted = shower.await("pairing.confirm", 5000);
            System.out.println("browser 1 receives: " + accepted);
            texts = PairingRun.waitFor("the connecting state", () -> {
                List<String> now = ComposeTexts.withDialogs(activity);
                return now.contains("正在与浏览器建立局域网连接…") ? now : null;
            });
            System.out.println("dialog: " + texts.get(texts.size() - 1));
            // The browser stand-in has no WebRTC side: it gives the pairing up, which frees the host.
            shower.send("error", "code", "lan_connection_timeout", "connectionRequestId", accepted.getString("connectionRequestId"));

            // The user leaves the app: a request then comes as a notification, not the in-app sheet.
            home.pause().stop();
            code = run.code();
            first.connect(run.server.baseUrl());
            first.claim(code);
            System.out.println("browser 2 claims " + code + ": " + first.await("pairing.claim.pending", 5000));
            Notification notification = run.approvalNotification();
            System.out.println("notification on " + notification.getChannelId() + ": \"" + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + "\" / \"" + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + "\", actions [" + notification.actions[0].title
                    + ", " + notification.actions[1].title + "]");
            Intent approve = run.press(notification, 1);
            System.out.println("tap " + notification.actions[1].title + ": " + approve.getAction() + " claim_request_id=" + approve.getStringExtra("claim_request_id"));
            accepted = first.await("pairing.confirm", 5000);
            System.out.println("browser 2 receives: " + accepted);
            String connection = accepted.getString("connectionRequestId");
            second.connect(run.server.baseUrl());
            second.claim(code);
            System.out.println("browser 3 claims " + code + " while that pairing runs: " + second.await("pairing.declined", 5000));
            first.webRtc().connect(connection);
            JSONObject answer = first.await("webrtc.answer", 5000);
            System.out.println("browser 2 sends its offer and receives: " + answer.getString("type") + " for " + answer.getString("connectionRequestId")
                    + ", sdp " + answer.getString("sdp").replace("\r\n", "\\r\\n"));
        } finally {
            if (home != null) {
                home.destroy();
            }
            run.stop();
        }
    }

    /**
     * 已配对浏览器 of the launcher activity over two browser stand-ins paired through the signaling
     * server stand-in, their sessions open (stubs/standins): the list, one browser's details, a
     * rename, one removed by a double tap (the second tap's failure toast; its session gets
     * credential_removed and closes), then remove all.
     */
    @Test
    public void browsers() throws Exception {
        PairedBrowsersTest run = new PairedBrowsersTest();
        run.start();
        try {
            run.printBrowsers();
        } finally {
            run.stop();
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
     * The launcher activity's 更多 page and what it opens (permissions page, Shizuku dialog, build
     * info and 复制), the home screen's Shizuku row, and one launcher app's run-mode editor.
     */
    @Test
    public void more() throws Exception {
        MoreScreenTest run = new MoreScreenTest();
        run.start();
        try {
            run.printMore();
        } finally {
            run.stop();
        }
    }

    /**
     * 展示应用 of the launcher activity over three apps installed in Robolectric's package manager,
     * whose query for them is held back until the loading page was printed, and made to fail last.
     */
    @Test
    @Config(shadows = LauncherAppsTest.GatedPackageManager.class)
    public void apps() {
        new LauncherAppsTest().printApps();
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
     * Over one session of a browser paired through PairingRun, streaming through the Shizuku,
     * display-manager, task and encoder stand-ins: a tap and a key (through Shizuku's input
     * service), text into a focused field (the input method set by `ime set`), a player's media
     * session, a toast, and the audio capture process (its main run by the Shizuku stand-in).
     */
    @Test
    @Config(shadows = EncoderStandIn.class)
    public void remote() throws Exception {
        RemoteControlTest run = new RemoteControlTest();
        run.pairAndStream();
        try {
            BrowserPeer browser = run.browser;
            FenmeVanService service = run.service;
            Display display = service.virtualDisplay.getDisplay();
            System.out.println("stream " + browser.config.getInt("width") + "x" + browser.config.getInt("height") + ", virtual display "
                    + service.displayId + " of " + display.getWidth() + "x" + display.getHeight());
            browser.sendControl("{\"type\":\"pointer\",\"action\":\"down\",\"x\":640,\"y\":360}");
            browser.sendControl("{\"type\":\"pointer\",\"action\":\"up\",\"x\":1500,\"y\":360}");
            browser.sendControl("{\"type\":\"key\",\"action\":\"down\",\"keyCode\":4}");
            browser.sendControl("{\"type\":\"key\",\"action\":\"up\",\"keyCode\":4}");
            PairingRun.waitFor("four injected events", () -> run.shizuku.injected.size() >= 4);
            for (InputEvent event : run.shizuku.injected) {
                System.out.println("Shizuku's input service got: " + (event instanceof MotionEvent
                        ? MotionEvent.actionToString(((MotionEvent) event).getAction()) + " at (" + ((MotionEvent) event).getX() + ", " + ((MotionEvent) event).getY() + ")"
                        : "key " + ((KeyEvent) event).getKeyCode() + (((KeyEvent) event).getAction() == KeyEvent.ACTION_DOWN ? " down" : " up"))
                        + " on display " + event.getDisplayId());
            }

            System.out.println("Shizuku ran: " + run.shizuku.commands);
            EditText field = RemoteControlTest.focusedField();
            long sessionId = RemoteInputRegistry.active().session.id;
            int from = browser.controlMessages.size();
            System.out.println("browser got: " + RemoteControlTest.await(browser, "text-input", from));
            browser.sendControl("{\"type\":\"text-commit\",\"requestId\":\"r1\",\"sessionId\":" + sessionId + ",\"text\":\"你好\"}");
            System.out.println("browser got: " + RemoteControlTest.await(browser, "text-commit-result", from));
            System.out.println("focused field: \"" + field.getText() + "\"");
            browser.sendControl("{\"type\":\"text-edit\",\"requestId\":\"r2\",\"sessionId\":" + sessionId + ",\"command\":\"rotate\"}");
            System.out.println("browser got: " + RemoteControlTest.await(browser, "text-edit-result", from));

            Context context = RuntimeEnvironment.getApplication();
            List<String> calls = new CopyOnWriteArrayList<>();
            Shadows.shadowOf(context.getSystemService(MediaSessionManager.class)).addController(RemoteControlTest.player(context, calls));
            System.out.println("browser got: " + RemoteControlTest.snapshot(browser));
            for (String action : new String[]{"pause", "explode", "play"}) {
                browser.sendControl("{\"type\":\"media-action\",\"action\":\"" + action + "\"}");
            }
            PairingRun.waitFor("play", () -> calls.contains("play"));
            System.out.println("media session got (pause, explode, play sent): " + calls);

            run.tasks.tasks.add(ActivityTaskManagerStandIn.task(21, service.displayId, new ComponentName("com.example.notes", "com.example.notes.Main")));
            ToastAccessibilityService toasts = Robolectric.buildService(ToastAccessibilityService.class).create().get();
            toasts.onAccessibilityEvent(RemoteControlTest.toast("com.example.notes", "已保存"));
            System.out.println("browser got: " + RemoteControlTest.await(browser, "toast", 0));

            PairingRun.waitFor("an audio packet", () -> !browser.audio.isEmpty());
            System.out.println("browser's audio channel (the capture process started through Shizuku read silence, a tone, then an error): "
                    + browser.audio.size() + " packets");
            for (byte[] packet : browser.audio) {
                System.out.println("  " + new String(packet, 0, 4, StandardCharsets.US_ASCII) + " + " + (packet.length - 4) + " PCM bytes");
            }
        } finally {
            run.close();
        }
    }

    /**
     * A browser (stubs/standins/BrowserStandIn and its BrowserPeer) pairs through the signaling
     * server stand-in and the approval notification, gets the stream of the virtual display
     * (Shizuku, display manager and encoder stand-ins), resizes it, closes, reconnects through the
     * signaling stand-in with its proof (a wrong one first), closes again, and the idle stream is
     * torn down after 180 s on the moved clock.
     */
    @Test
    @Config(shadows = EncoderStandIn.class)
    public void session() throws Exception {
        try (LanSessionRun run = new LanSessionRun(true)) {
            LanSessionTest.printSession(run);
        }
    }
}
