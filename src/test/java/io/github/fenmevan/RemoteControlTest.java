package io.github.fenmevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.ISessionController;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.hardware.input.IInputManager;
import android.os.Looper;
import android.view.Display;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;

import standins.ActivityTaskManagerStandIn;
import unnamed.CaptureHost;
import unnamed.ClientMessage;
import unnamed.EventSource;
import unnamed.ExceptionPolicy;
import unnamed.InputRouting;
import unnamed.LanSessionManager;
import unnamed.PairedDevice;
import unnamed.RemoteInputRegistry;
import unnamed.SafeActivityTaskManager;
import unnamed.SafeInputManager;
import unnamed.SessionParams;
import unnamed.StreamTarget;
import unnamed.SystemServices;
import unnamed.VirtualDisplayHandle;
import unnamed.WebRtcSession;

/**
 * What a paired browser's control messages do on the phone, through the service's own message
 * handling (LanSessionManager.handleClientMessage); the browser's session is opened and marked
 * paired as a finished pairing leaves it, and what the app sends it is read from its send queue.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlTest {
    static final String SOCKET = "conn-1";

    FenmeVanService service;
    WebRtcSession browser;
    Object services;

    @Before
    public void openPairedBrowser() throws Exception {
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("fenmevan.signaling.baseUrl", "http://127.0.0.1:" + free.getLocalPort());
        }
        services = ExceptionPolicy.currentState().getValue();
        // Media-session access: MediaSessionNotificationListenerService is an enabled listener.
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(context, MediaSessionNotificationListenerService.class).flattenToString());
        service = Robolectric.buildService(FenmeVanService.class).create().get();
        browser = openBrowser(service);
    }

    @After
    public void restore() {
        ExceptionPolicy.currentState().setValue(services);
        InputRouting.reset();
        System.clearProperty("fenmevan.signaling.baseUrl");
    }

    static WebRtcSession openBrowser(FenmeVanService service) {
        LanSessionManager runtime = service.connectionRuntime;
        runtime.channels.openSession(new SessionParams(SOCKET, "device-1"));
        runtime.channels.markPaired(SOCKET);
        synchronized (runtime.lock) {
            runtime.sessions.put(SOCKET, new PairedDevice("device-1", "device-1"));
        }
        // The browser's messages go to the running stream, here one on display 0.
        service.activeStream.set(new StreamTarget(service.stopState.current(), new EventSource(0, 1L)));
        return runtime.channels.getSession(SOCKET);
    }

    static void send(FenmeVanService service, String json) {
        service.connectionRuntime.handleClientMessage(new ClientMessage(SOCKET,
                "{\"protocolVersion\":\"lan-datachannel-v1\"," + json.substring(1)));
    }

    /** The control messages queued for the browser so far, taken off the queue. */
    static List<String> received(WebRtcSession browser) {
        List<String> texts = new ArrayList<>();
        synchronized (browser.sendQueue.lock) {
            while (!browser.sendQueue.controlQueue.isEmpty()) {
                byte[] bytes = (byte[]) browser.sendQueue.controlQueue.removeFirst();
                browser.sendQueue.controlBytes -= bytes.length;
                texts.add(new String(bytes, StandardCharsets.UTF_8));
            }
        }
        return texts;
    }

    /** The messages other than the media-session snapshots, which the service broadcasts on each change. */
    static List<String> withoutSnapshots(List<String> texts) {
        List<String> others = new ArrayList<>();
        for (String text : texts) {
            if (!text.contains("\"type\":\"media-session\"")) {
                others.add(text);
            }
        }
        return others;
    }

    /** Runs the main looper until a message of this type reaches the browser (at most 5 s). */
    static JSONObject await(WebRtcSession browser, List<String> seen, String type) throws Exception {
        long end = System.currentTimeMillis() + 5000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            seen.addAll(received(browser));
            for (int i = 0; i < seen.size(); i++) {
                JSONObject message = new JSONObject(seen.get(i));
                if (type.equals(message.optString("type"))) {
                    seen.remove(i);
                    return message;
                }
            }
            Thread.sleep(10L);
        }
        throw new AssertionError("no " + type + " message; got " + seen);
    }

    /** Shizuku's input service as the app reaches it: records what it is handed. */
    static SafeInputManager recordingInput(List<InputEvent> injected) {
        IInputManager manager = (IInputManager) Proxy.newProxyInstance(IInputManager.class.getClassLoader(),
                new Class<?>[]{IInputManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("injectInputEvent")) {
                        synchronized (injected) {
                            injected.add((InputEvent) args[0]);
                        }
                        return Boolean.TRUE;
                    }
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        return new SafeInputManager(manager);
    }

    /** Streams a 1080x1920 virtual display (Robolectric's display 0) in the default 1280x720 frame. */
    static void streamDisplay(FenmeVanService service) {
        Display display = ShadowDisplay.getDefaultDisplay();
        shadowOf(display).setWidth(1080);
        shadowOf(display).setHeight(1920);
        service.virtualDisplay = new VirtualDisplayHandle() {
            @Override
            public void resize(int width, int height, int dpi) {
            }

            @Override
            public void setSurface(Surface surface) {
            }

            @Override
            public Display getDisplay() {
                return display;
            }

            @Override
            public void release() {
            }
        };
        service.displayId = display.getDisplayId();
        InputRouting.route(display.getDisplayId());
    }

    /** A text field of an activity, focused, with RemoteInputMethodService as its input method. */
    static EditText focusedField() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        EditText field = new EditText(activity);
        activity.setContentView(field);
        field.requestFocus();
        EditorInfo editorInfo = new EditorInfo();
        // The input method manager tells the input method whose field it is.
        editorInfo.packageName = activity.getPackageName();
        InputMethod ime = Robolectric.buildService(RemoteInputMethodService.class).create().get().onCreateInputMethodInterface();
        ime.startInput(field.onCreateInputConnection(editorInfo), editorInfo);
        return field;
    }

    @Test
    public void tapsAndKeysAreInjectedIntoTheStreamedDisplayAtMappedPoints() throws Exception {
        List<InputEvent> injected = new ArrayList<>();
        ExceptionPolicy.currentState().setValue(new SystemServices(null, recordingInput(injected), null));
        streamDisplay(service);

        // The display fills x 437.5..842.5 of the frame: the middle maps to the display's middle,
        // a point on the left bar to its left edge.
        send(service, "{\"type\":\"pointer\",\"action\":\"down\",\"x\":640,\"y\":360}");
        send(service, "{\"type\":\"pointer\",\"action\":\"up\",\"x\":100,\"y\":360}");
        send(service, "{\"type\":\"key\",\"action\":\"down\",\"keyCode\":4}");
        long end = System.currentTimeMillis() + 5000L;
        while (injected.size() < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(10L);
        }

        assertEquals(3, injected.size());
        MotionEvent down = (MotionEvent) injected.get(0);
        MotionEvent up = (MotionEvent) injected.get(1);
        KeyEvent back = (KeyEvent) injected.get(2);
        assertEquals(MotionEvent.ACTION_DOWN, down.getAction());
        assertEquals(540f, down.getX(), 0.01f);
        assertEquals(960f, down.getY(), 0.01f);
        assertEquals(MotionEvent.ACTION_UP, up.getAction());
        assertEquals(0f, up.getX(), 0.01f);
        assertEquals(down.getDownTime(), up.getDownTime());
        assertEquals(KeyEvent.KEYCODE_BACK, back.getKeyCode());
        assertEquals(KeyEvent.ACTION_DOWN, back.getAction());
        for (InputEvent event : injected) {
            assertEquals(0, event.getDisplayId());
        }
    }

    @Test
    public void aPointerWithoutCoordinatesIsReportedAsAnInputError() throws Exception {
        ExceptionPolicy.currentState().setValue(new SystemServices(null, recordingInput(new ArrayList<>()), null));
        streamDisplay(service);

        send(service, "{\"type\":\"pointer\",\"action\":\"down\"}");

        List<String> seen = new ArrayList<>();
        JSONObject status;
        do {
            // Other status messages (the stream's) may come first.
            status = await(browser, seen, "status");
        } while (!status.getString("message").startsWith("input: "));
        assertEquals("error", status.getString("state"));
        assertEquals("input: No value for x", status.getString("message"));
    }

    @Test
    public void textIsCommittedIntoTheFocusedFieldAndARefusedEditGetsItsFailureReply() throws Exception {
        EditText field = focusedField();
        long sessionId = RemoteInputRegistry.active().session.id;
        List<String> seen = new ArrayList<>();

        send(service, "{\"type\":\"text-commit\",\"requestId\":\"r1\",\"sessionId\":" + sessionId + ",\"text\":\"你好\"}");
        JSONObject committed = await(browser, seen, "text-commit-result");
        send(service, "{\"type\":\"text-edit\",\"requestId\":\"r2\",\"sessionId\":" + sessionId + ",\"command\":\"rotate\"}");
        JSONObject refused = await(browser, seen, "text-edit-result");

        assertEquals("r1", committed.getString("requestId"));
        assertEquals(sessionId, committed.getLong("sessionId"));
        assertTrue(committed.getBoolean("ok"));
        assertEquals("你好", field.getText().toString());
        assertEquals("r2", refused.getString("requestId"));
        assertEquals(false, refused.getBoolean("ok"));
        assertTrue(refused.has("reason"));
    }

    /** A player's media session as its controller sees it; the session records the transport calls. */
    static MediaController player(Context context, List<String> calls) {
        ISessionController session = (ISessionController) Proxy.newProxyInstance(ISessionController.class.getClassLoader(),
                new Class<?>[]{ISessionController.class}, (proxy, method, args) -> {
                    synchronized (calls) {
                        calls.add(method.getName());
                    }
                    Class<?> type = method.getReturnType();
                    if (type == long.class) {
                        return 0L;
                    }
                    if (type == int.class) {
                        return 0;
                    }
                    return type == boolean.class ? Boolean.FALSE : null;
                });
        MediaController controller = new MediaController(context, new MediaSession.Token(Process.myUid(), session));
        shadowOf(controller).setPackageName("com.example.player");
        shadowOf(controller).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Night Train")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "The Stand-ins").putLong(MediaMetadata.METADATA_KEY_DURATION, 200000L).build());
        shadowOf(controller).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 10000L, 1f)
                .setActions(PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE).build());
        return controller;
    }

    @Test
    public void theBrowserSeesThePlayingSessionAndItsActionsReachIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        shadowOf(context.getSystemService(MediaSessionManager.class)).addController(player(context, calls));
        shadowOf(Looper.getMainLooper()).idle();

        service.sendPlaybackState(SOCKET);
        List<String> seen = new ArrayList<>();
        JSONObject snapshot;
        do {
            // Snapshots broadcast before the player was found come first.
            snapshot = await(browser, seen, "media-session");
        } while (snapshot.getString("title").isEmpty());
        send(service, "{\"type\":\"media-action\",\"action\":\"pause\"}");
        send(service, "{\"type\":\"media-action\",\"action\":\"play\"}");
        send(service, "{\"type\":\"media-action\",\"action\":\"explode\"}");
        send(service, "{\"type\":\"media-action\",\"action\":\"pause\",\"volume\":3}");
        long end = System.currentTimeMillis() + 3000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10L);
        }

        assertEquals("Night Train", snapshot.getString("title"));
        assertEquals("The Stand-ins", snapshot.getString("artist"));
        assertTrue(snapshot.toString(), snapshot.getLong("positionMs") >= 10000L);
        List<String> transport = new ArrayList<>();
        synchronized (calls) {
            for (String call : calls) {
                if (call.equals("play") || call.equals("pause")) {
                    transport.add(call);
                }
            }
        }
        assertEquals(java.util.Arrays.asList("pause", "play"), transport);
        assertEquals(new ArrayList<>(), withoutSnapshots(received(browser)));
    }

    @Test
    public void aMediaNotificationFillsInWhatThePlayersSessionLeavesOut() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MediaController controller = player(context, new ArrayList<>());
        shadowOf(controller).setMetadata(null);
        shadowOf(context.getSystemService(MediaSessionManager.class)).addController(controller);
        MediaSessionNotificationListenerService listener = Robolectric.buildService(MediaSessionNotificationListenerService.class).create().get();
        Notification media = new Notification.Builder(context, "player").setContentTitle("Radio One").setContentText("Morning Show")
                .setCategory(Notification.CATEGORY_TRANSPORT).build();
        StatusBarNotification posted = new StatusBarNotification("com.example.player", "com.example.player", 7, null, 10001, 0, media,
                Process.myUserHandle(), null, System.currentTimeMillis());

        listener.onNotificationPosted(posted);
        try {
            shadowOf(Looper.getMainLooper()).idle();
            service.sendPlaybackState(SOCKET);
            List<String> seen = new ArrayList<>();
            JSONObject snapshot;
            do {
                snapshot = await(browser, seen, "media-session");
            } while (snapshot.getString("title").isEmpty());

            assertEquals("Radio One", snapshot.getString("title"));
            assertEquals("Morning Show", snapshot.getString("artist"));
            assertEquals("Playing", snapshot.getString("state"));
        } finally {
            listener.onNotificationRemoved(posted);
        }
    }

    static AccessibilityEvent toast(String packageName, String text) {
        AccessibilityEvent event = new AccessibilityEvent(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
        event.setClassName("android.widget.Toast");
        event.setPackageName(packageName);
        event.getText().add(text);
        return event;
    }

    @Test
    public void aToastOfTheAppOnTheStreamedDisplayIsRelayedToTheBrowser() throws Exception {
        ActivityTaskManagerStandIn tasks = new ActivityTaskManagerStandIn();
        tasks.tasks.add(ActivityTaskManagerStandIn.task(21, 0, new ComponentName("com.example.notes", "com.example.notes.Main")));
        tasks.tasks.add(ActivityTaskManagerStandIn.task(22, 1, new ComponentName("com.example.clock", "com.example.clock.Main")));
        ExceptionPolicy.currentState().setValue(new SystemServices(new SafeActivityTaskManager(tasks.manager), null, null));
        service.virtualDisplayOwner = new EventSource(0, 1L);
        ToastAccessibilityService toasts = Robolectric.buildService(ToastAccessibilityService.class).create().get();

        // Only the app in front on the streamed display (0) is relayed.
        toasts.onAccessibilityEvent(toast("com.example.clock", "闹钟已设置"));
        toasts.onAccessibilityEvent(toast("com.example.notes", "  已保存  "));
        List<String> seen = new ArrayList<>();
        JSONObject relayed = await(browser, seen, "toast");
        Thread.sleep(200L);
        seen.addAll(received(browser));

        assertEquals("已保存", relayed.getString("text"));
        assertEquals(3000, relayed.getInt("durationMs"));
        for (String other : seen) {
            assertTrue(other, !other.contains("\"type\":\"toast\""));
        }
    }

    @Test
    public void capturedAudioReachesTheBrowserAndSilenceIsSkipped() throws Exception {
        byte[] tone = new byte[4800];
        for (int i = 0; i < tone.length; i += 2) {
            tone[i + 1] = (byte) (i % 96 < 48 ? 0x20 : 0xe0);
        }
        // Where the capture process's reader hands each chunk (the sink startStreamSession gives CaptureState).
        CaptureHost sink = new CaptureHost(9, service, service.stopState.current());

        sink.deliver(new byte[4800]);
        sink.deliver(tone);
        long end = System.currentTimeMillis() + 5000L;
        while (browser.sendQueue.audioQueue.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10L);
        }
        Thread.sleep(100L);

        synchronized (browser.sendQueue.lock) {
            assertEquals(1, browser.sendQueue.audioQueue.size());
            byte[] packet = (byte[]) browser.sendQueue.audioQueue.peekFirst();
            assertEquals("WDA1", new String(packet, 0, 4, StandardCharsets.US_ASCII));
            assertEquals(4804, packet.length);
            assertEquals(0xe0, packet[4 + 95] & 0xff);
        }
    }
}
