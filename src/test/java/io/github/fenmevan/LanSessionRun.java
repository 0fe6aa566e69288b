package io.github.fenmevan;

import static org.robolectric.Shadows.shadowOf;

import android.app.IActivityTaskManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import okhttp3.Request;
import okhttp3.WebSocket;
import okio.ByteString;

import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowServiceManager;

import standins.ActivityTaskManagerStandIn;
import standins.BrowserPeer;
import standins.DisplayManagerStandIn;
import standins.ShizukuStandIn;
import unnamed.ConnectionState;
import unnamed.ExceptionPolicy;
import unnamed.LanSessionManager;
import unnamed.SignalingCodec;
import unnamed.ShizukuBridge;
import unnamed.SignalingSocket;
import unnamed.WebSocketClient;

/**
 * The service with a browser on its LAN: Shizuku, the display manager and the task manager
 * stand-ins in place, and the signaling between the browser stand-in and the app carried by a
 * relay thread, the app's side tapped where its client sends and its handler reads, as a
 * WebSocket would carry it (the signaling server is not here).
 */
final class LanSessionRun implements AutoCloseable {
    final ShizukuStandIn shizuku = new ShizukuStandIn();
    /** Robolectric's entries for the services the stand-ins take over, put back at the end. */
    private final Map<String, Object> replaced = services();
    final DisplayManagerStandIn displays = new DisplayManagerStandIn().register();
    final ActivityTaskManagerStandIn tasks = new ActivityTaskManagerStandIn();
    /** The signaling messages the app sent. */
    final List<String> sent = new CopyOnWriteArrayList<>();
    final ServiceController<FenmeVanService> controller;
    final FenmeVanService service;
    final LanSessionManager runtime;
    final BrowserPeer browser;
    /** The host's invitation code, as the signaling server would make it. */
    static final String CODE = "40718263";
    /** The approval notification the user answered. */
    Notification approval;
    private final ExecutorService relay = Executors.newSingleThreadExecutor();

    LanSessionRun() throws Exception {
        this(true);
    }

    /** shizukuRunning: whether the Shizuku app runs and hands the app its binder. */
    LanSessionRun(boolean shizukuRunning) throws Exception {
        try (ServerSocket unused = new ServerSocket(0)) {
            System.setProperty("fenmevan.signaling.baseUrl", "http://127.0.0.1:" + unused.getLocalPort());
        }
        ShadowServiceManager.addBinderService("activity_task", IActivityTaskManager.class, tasks.manager);
        shizuku.permissionGranted = true;
        controller = Robolectric.buildService(FenmeVanService.class).create().startCommand(0, 1);
        service = controller.get();
        runtime = service.connectionRuntime;
        if (shizukuRunning) {
            shizuku.handOver();
        }
        idle();
        WebSocketClient client = runtime.signaling;
        synchronized (client.lock) {
            // The tapped socket stands for an open one: nothing of the refused attempts is current.
            client.generation++;
            if (client.connectJob != null) {
                client.connectJob.cancel();
                client.connectJob = null;
            }
            client.webSocket = new SignalingSocket(new AppSocket());
        }
        browser = new BrowserPeer(json -> relay.execute(() -> {
            try {
                toApp(json);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }), "device-7f3a");
    }

    /**
     * A browser pairs through the host's invitation: signaling is up, the app asks for an
     * invitation code (answered here as the server would), the browser claims it, the app posts
     * its approval notification and the user taps "允许连接"; then the browser offers.
     */
    void pair(String requestId) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        runtime.setConnectionState(ConnectionState.Connected);
        waitFor("pairing.invitation.create", () -> lastSent("pairing.invitation.create") != null);
        String invitation = new JSONObject(lastSent("pairing.invitation.create")).getString("invitationRequestId");
        toApp("{\"type\":\"pairing.invitation.created\",\"invitationRequestId\":\"" + invitation + "\",\"code\":\"" + CODE
                + "\",\"expiresAt\":" + (System.currentTimeMillis() + 300000) + "}");
        toApp("{\"type\":\"pairing.candidate\",\"code\":\"" + CODE + "\",\"claimRequestId\":\"" + requestId
                + "\",\"deviceId\":\"" + browser.deviceId + "\",\"generatedName\":\"Firefox on Linux\",\"expiresAt\":" + (System.currentTimeMillis() + 60000)
                + ",\"metadata\":{\"browserName\":\"Firefox\",\"browserVersion\":\"133\",\"operatingSystem\":\"Linux\",\"platform\":\"desktop\","
                + "\"userAgent\":\"Mozilla/5.0\",\"language\":\"zh-CN\",\"timeZone\":\"Asia/Shanghai\",\"screenWidth\":1920,\"screenHeight\":1080,"
                + "\"viewportWidth\":1280,\"viewportHeight\":720,\"pixelRatio\":1.0,\"touchPoints\":0,\"hardwareConcurrency\":8,\"deviceMemoryGb\":8.0,"
                + "\"webGlVendor\":\"Mesa\",\"webGlRenderer\":\"llvmpipe\",\"mediaCapabilities\":\"h264\",\"pageVersion\":\"1\"}}");
        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Action[] allow = new Notification.Action[1];
        waitFor("the approval notification", () -> {
            for (Notification posted : shadowOf(notifications).getAllNotifications()) {
                if ("access_approval".equals(posted.getChannelId()) && posted.actions != null) {
                    for (Notification.Action action : posted.actions) {
                        if ("允许连接".contentEquals(action.title)) {
                            allow[0] = action;
                        }
                    }
                }
            }
            return allow[0] != null;
        });
        approval = shadowOf(notifications).getAllNotifications().stream().filter(n -> "access_approval".equals(n.getChannelId())).findFirst().get();
        controller.withIntent(shadowOf(allow[0].actionIntent).getSavedIntent()).startCommand(0, 2);
        browser.connect(requestId);
    }

    /** A signaling message to the app's handler, as its WebSocket listener hands it over. */
    void toApp(String json) throws Exception {
        runtime.handleMessage(SignalingCodec.decode(json));
    }

    /** Runs the main looper until the condition holds (the app's other threads run meanwhile). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    /** The next activity the app started, once it has started one. */
    static ShadowActivity.IntentForResult startedActivity() throws InterruptedException {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor("an activity start", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null);
        return started[0];
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main thread's clock on, running what falls due. */
    static void advance(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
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

    String lastSent(String type) {
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (sent.get(i).contains("\"type\":\"" + type + "\"")) {
                return sent.get(i);
            }
        }
        return null;
    }

    @Override
    public void close() {
        browser.close();
        controller.destroy();
        relay.shutdownNow();
        // Shizuku stops: the app's end forgets the binder (it is static, as in the app's process).
        ShizukuBridge.onBinderReceived(null);
        ExceptionPolicy.currentState().setValue(ExceptionPolicy.emptyServices.getValue());
        table().remove("display");
        table().remove("activity_task");
        table().putAll(replaced);
        System.clearProperty("fenmevan.signaling.baseUrl");
    }

    /** The app's signaling socket: what the app sends goes to the browser through the relay. */
    private final class AppSocket implements WebSocket {
        @Override
        public boolean send(String text) {
            sent.add(text);
            relay.execute(() -> browser.receive(text));
            return true;
        }

        @Override
        public boolean send(ByteString bytes) {
            return false;
        }

        @Override
        public boolean close(int code, String reason) {
            return true;
        }

        @Override
        public void cancel() {
        }

        @Override
        public long queueSize() {
            return 0;
        }

        @Override
        public Request request() {
            return new Request.Builder().url("http://127.0.0.1/").build();
        }
    }
}
