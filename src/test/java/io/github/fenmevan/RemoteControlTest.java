package io.github.fenmevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaMetadata;
import android.media.session.ISessionController;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import java.lang.reflect.Proxy;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import standins.ActivityTaskManagerStandIn;
import standins.BrowserPeer;
import standins.EncoderStandIn;
import standins.ShizukuStandIn;
import unnamed.ExceptionPolicy;
import unnamed.RemoteInputRegistry;
import unnamed.ShizukuBridge;

/**
 * What a paired browser's control messages do on the phone over one session: the browser stand-in
 * pairs through PairingRun, the stream runs on a virtual display made through the Shizuku stand-in
 * (display manager, task and encoder stand-ins beside it), and the app's replies arrive on the
 * browser's data channels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EncoderStandIn.class)
public class RemoteControlTest {
    /** The service, its Shizuku, display and task stand-ins, and the paired browser. */
    LanSessionRun session;
    /**
     * These fields copy LanSessionRun's members in pairAndStream so the tests can reach them
     * directly.
     */
    ShizukuStandIn shizuku;
    ActivityTaskManagerStandIn tasks;
    BrowserPeer browser;
    FenmeVanService service;

    @Before
    public void pairAndStream() throws Exception {
        // The secure setting holds the flattened component name of
        // MediaSessionNotificationListenerService, marking it as an enabled notification listener.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_notification_listeners",
                new ComponentName(RuntimeEnvironment.getApplication(), MediaSessionNotificationListenerService.class).flattenToString());
        // The Shizuku app is installed (its launcher activity), runs, and has let the app use it.
        ComponentName shizukuApp = new ComponentName("moe.shizuku.privileged.api", "moe.shizuku.manager.MainActivity");
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(packages).addActivityIfNotPresent(shizukuApp);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Without the MAIN and LAUNCHER filter, a query for launchable activities would not find
        // the Shizuku app even though the activity is registered.
        shadowOf(packages).addIntentFilterForActivity(shizukuApp, launcher);
        // The service and the Shizuku, task and display pieces all come from this session; the
        // fields below only alias them.
        session = new LanSessionRun(true);
        shizuku = session.shizuku;
        tasks = session.tasks;
        service = session.service;
        // The device's audio output while streaming: a silent read, a tone, then a read error that
        // ends the capture process.
        ShadowAudioRecord.setSource(new AudioCaptureRun.Source(AudioCaptureRun.SILENCE, AudioCaptureRun.TONE));
        // The user has the app open: its activity's onResume checks Shizuku and publishes its services.
        PairingRun.waitFor("the binder", () -> ShizukuBridge.binder != null);
        ExceptionPolicy.apply();
        browser = session.pair();
        // Input tests need both the browser's stream config and a positive display id, meaning the
        // virtual display exists.
        PairingRun.waitFor("the stream", () -> browser.config != null && service.displayId > 0);
    }

    @After
    public void close() throws Exception {
        // Closing the session ends the pairing, the stream and the service together.
        session.close();
    }

    /** The next control message of this type the browser got after the first `from` ones. */
    static JSONObject await(BrowserPeer browser, String type, int from) throws Exception {
        // Matching is on the compact `"type":"x"` substring, and the first match after index from
        // is returned, not the newest. For example, from = 5 ignores the first five messages even
        // if they have the type.
        String text = PairingRun.waitFor(type, () -> browser.controlMessages.stream().skip(from)
                .filter(m -> m.contains("\"type\":\"" + type + "\"")).findFirst().orElse(null));
        // The matched message is parsed as JSON so callers can read its fields.
        return new JSONObject(text);
    }

    /** A text field of an activity, focused, with RemoteInputMethodService as its input method. */
    static EditText focusedField() {
        // setupActivity creates, starts and resumes the activity, so the field can take focus.
        Activity activity = Robolectric.setupActivity(Activity.class);
        EditText field = new EditText(activity);
        activity.setContentView(field);
        // Focus comes before the input connection is made, as it would for a real input method.
        field.requestFocus();
        EditorInfo editorInfo = new EditorInfo();
        // The input method manager tells the input method whose field it is.
        editorInfo.packageName = activity.getPackageName();
        // startInput links the field's connection to RemoteInputMethodService, so text the service
        // commits lands in this field.
        InputMethod ime = Robolectric.buildService(RemoteInputMethodService.class).create().get().onCreateInputMethodInterface();
        ime.startInput(field.onCreateInputConnection(editorInfo), editorInfo);
        return field;
    }

    @Test
    public void tapsAndKeysAreInjectedIntoTheStreamedDisplayAtMappedPoints() throws Exception {
        // The 1280x720 stream shows the display whole: a stream point maps to its display point.
        int width = service.virtualDisplay.getDisplay().getWidth();
        // At x 640 of a 1280-wide stream, the point lands on the display's horizontal centre.
        browser.sendControl("{\"type\":\"pointer\",\"action\":\"down\",\"x\":640,\"y\":360}");
        // x 1500 lies past the 1280-pixel frame.
        browser.sendControl("{\"type\":\"pointer\",\"action\":\"up\",\"x\":1500,\"y\":360}");
        browser.sendControl("{\"type\":\"key\",\"action\":\"down\",\"keyCode\":4}");
        // The wait counts at least three, and the events are then read by position in the order
        // they were sent.
        PairingRun.waitFor("three injected events", () -> shizuku.injected.size() >= 3);

        MotionEvent down = (MotionEvent) shizuku.injected.get(0);
        MotionEvent up = (MotionEvent) shizuku.injected.get(1);
        KeyEvent back = (KeyEvent) shizuku.injected.get(2);
        assertEquals(MotionEvent.ACTION_DOWN, down.getAction());
        assertEquals(width / 2f, down.getX(), 0.01f);
        assertEquals(MotionEvent.ACTION_UP, up.getAction());
        // A point beyond the frame is clamped to the display's edge.
        assertEquals(width, up.getX(), 0.01f);
        // A shared down time marks the down and the up as one gesture.
        assertEquals(down.getDownTime(), up.getDownTime());
        // Key code 4 is KeyEvent.KEYCODE_BACK.
        assertEquals(KeyEvent.KEYCODE_BACK, back.getKeyCode());
        // Robolectric's MotionEvent keeps no display id; the key carries the streamed display's.
        assertEquals(service.displayId, back.getDisplayId());
    }

    @Test
    public void aPointerWithoutCoordinatesIsReportedAsAnInputError() throws Exception {
        // The pointer message has no x or y, so reading it fails before anything is injected.
        browser.sendControl("{\"type\":\"pointer\",\"action\":\"down\"}");

        // The error comes back as a status message whose text starts with "input: ".
        String status = PairingRun.waitFor("input error", () -> browser.controlMessages.stream()
                .filter(m -> m.contains("\"message\":\"input: ")).findFirst().orElse(null));
        assertEquals("error", new JSONObject(status).getString("state"));
        // The org.json missing-key message is passed through after the "input: " prefix.
        assertEquals("input: No value for x", new JSONObject(status).getString("message"));
        assertTrue(shizuku.injected.isEmpty());
    }

    @Test
    public void textIsCommittedIntoTheFocusedFieldAndARefusedEditGetsItsFailureReply() throws Exception {
        // An input method id is the package name, a slash and the service's class name.
        String ime = service.getPackageName() + "/" + RemoteInputMethodService.class.getName();
        // The service switched the input method by running `ime set` through Shizuku, and the
        // secure setting then names it.
        assertTrue(shizuku.commands.contains("ime set " + ime));
        assertEquals(ime, Settings.Secure.getString(service.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD));
        EditText field = focusedField();
        // Text messages must name the active remote input session by its id.
        long sessionId = RemoteInputRegistry.active().session.id;
        // Both awaits start from this count, so earlier messages are ignored; they look for
        // different result types, so sharing the count is fine.
        int from = browser.controlMessages.size();

        browser.sendControl("{\"type\":\"text-commit\",\"requestId\":\"r1\",\"sessionId\":" + sessionId + ",\"text\":\"你好\"}");
        JSONObject committed = await(browser, "text-commit-result", from);
        // "rotate" is sent as an edit command, and the reply must be ok false with a reason.
        browser.sendControl("{\"type\":\"text-edit\",\"requestId\":\"r2\",\"sessionId\":" + sessionId + ",\"command\":\"rotate\"}");
        JSONObject refused = await(browser, "text-edit-result", from);

        assertEquals("r1", committed.getString("requestId"));
        assertTrue(committed.getBoolean("ok"));
        assertEquals("你好", field.getText().toString());
        assertEquals("r2", refused.getString("requestId"));
        assertFalse(refused.getBoolean("ok"));
        assertTrue(refused.has("reason"));
    }

    /** A player's media session as its controller sees it; the session records the transport calls. */
    static MediaController player(Context context, List<String> calls) {
        // A dynamic proxy stands in for the binder-side session. It records play and pause and
        // returns zero or false for long, int and boolean results, because a null return for a
        // primitive type would throw when unboxed.
        ISessionController session = (ISessionController) Proxy.newProxyInstance(ISessionController.class.getClassLoader(),
                new Class<?>[]{ISessionController.class}, (proxy, method, args) -> {
                    if (method.getName().equals("play") || method.getName().equals("pause")) {
                        calls.add(method.getName());
                    }
                    Class<?> type = method.getReturnType();
                    return type == long.class ? (Object) 0L : type == int.class ? (Object) 0 : type == boolean.class ? Boolean.FALSE : null;
                });
        // The token wraps the proxy under this process's uid, so the controller's transport calls
        // reach the proxy.
        MediaController controller = new MediaController(context, new MediaSession.Token(Process.myUid(), session));
        shadowOf(controller).setPackageName("com.example.player");
        // The metadata gives a title, an artist and a 200000 ms duration.
        shadowOf(controller).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Night Train")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "The Stand-ins").putLong(MediaMetadata.METADATA_KEY_DURATION, 200000L).build());
        // The state is playing at 10000 ms with speed 1, and only play and pause are allowed.
        shadowOf(controller).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 10000L, 1f)
                .setActions(PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE).build());
        return controller;
    }

    /** The newest media-session snapshot with a title, once the browser has one. */
    static JSONObject snapshot(BrowserPeer browser) throws Exception {
        // Messages with an empty title are skipped, and reduce keeps the last match, so the result
        // is the newest snapshot that carries a title.
        String text = PairingRun.waitFor("a media-session snapshot", () -> browser.controlMessages.stream()
                .filter(m -> m.contains("\"type\":\"media-session\"") && !m.contains("\"title\":\"\"")).reduce((a, b) -> b).orElse(null));
        return new JSONObject(text);
    }

    @Test
    public void theBrowserSeesThePlayingSessionAndItsActionsReachIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The list allows concurrent adds and reads while the test waits on it.
        List<String> calls = new java.util.concurrent.CopyOnWriteArrayList<>();
        shadowOf(context.getSystemService(MediaSessionManager.class)).addController(player(context, calls));
        JSONObject snapshot = snapshot(browser);

        browser.sendControl("{\"type\":\"media-action\",\"action\":\"pause\"}");
        // An unknown action and a pause carrying an extra volume field are sent between the valid
        // ones.
        browser.sendControl("{\"type\":\"media-action\",\"action\":\"explode\"}");
        browser.sendControl("{\"type\":\"media-action\",\"action\":\"pause\",\"volume\":3}");
        browser.sendControl("{\"type\":\"media-action\",\"action\":\"play\"}");
        PairingRun.waitFor("play", () -> calls.contains("play"));

        assertEquals("Night Train", snapshot.getString("title"));
        assertEquals("The Stand-ins", snapshot.getString("artist"));
        // The playback state starts at 10000 ms at speed 1, so the reported position can only be
        // at or past it.
        assertTrue(snapshot.toString(), snapshot.getLong("positionMs") >= 10000L);
        // Only the plain pause and the play reach the session; the other two messages produce no
        // transport call.
        assertEquals(List.of("pause", "play"), calls);
    }

    @Test
    public void aMediaNotificationFillsInWhatThePlayersSessionLeavesOut() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MediaController controller = player(context, new ArrayList<>());
        // With no metadata in the session, the title and artist can only come from the
        // notification.
        shadowOf(controller).setMetadata(null);
        shadowOf(context.getSystemService(MediaSessionManager.class)).addController(controller);
        MediaSessionNotificationListenerService listener = Robolectric.buildService(MediaSessionNotificationListenerService.class).create().get();
        Notification media = new Notification.Builder(context, "player").setContentTitle("Radio One").setContentText("Morning Show")
                .setCategory(Notification.CATEGORY_TRANSPORT).build();
        // The notification is posted under com.example.player, the same package the controller
        // reports, so the two are matched.
        StatusBarNotification posted = new StatusBarNotification("com.example.player", "com.example.player", 7, null, 10001, 0, media,
                Process.myUserHandle(), null, System.currentTimeMillis());

        listener.onNotificationPosted(posted);
        try {
                JSONObject snapshot = snapshot(browser);

            assertEquals("Radio One", snapshot.getString("title"));
            assertEquals("Morning Show", snapshot.getString("artist"));
            // "Playing" comes from the session's STATE_PLAYING, not from the notification.
            assertEquals("Playing", snapshot.getString("state"));
        } finally {
            // The notification is removed even if an assertion fails.
            listener.onNotificationRemoved(posted);
        }
    }

    static AccessibilityEvent toast(String packageName, String text) {
        // The events are built as Toast-class notification-state changes carrying the package and
        // the text.
        AccessibilityEvent event = new AccessibilityEvent(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
        event.setClassName("android.widget.Toast");
        event.setPackageName(packageName);
        event.getText().add(text);
        return event;
    }

    @Test
    public void aToastOfTheAppOnTheStreamedDisplayIsRelayedToTheBrowser() throws Exception {
        // Task 21 puts the notes app on the streamed display, while the clock app's task 22 is on
        // display 0.
        tasks.tasks.add(ActivityTaskManagerStandIn.task(21, service.displayId, new ComponentName("com.example.notes", "com.example.notes.Main")));
        tasks.tasks.add(ActivityTaskManagerStandIn.task(22, 0, new ComponentName("com.example.clock", "com.example.clock.Main")));
        ToastAccessibilityService toasts = Robolectric.buildService(ToastAccessibilityService.class).create().get();

        // Only the app in front on the streamed display is relayed.
        toasts.onAccessibilityEvent(toast("com.example.clock", "闹钟已设置"));
        // The padded text checks that the relayed toast is trimmed.
        toasts.onAccessibilityEvent(toast("com.example.notes", "  已保存  "));
        JSONObject relayed = await(browser, "toast", 0);
        // The pause leaves time for a wrongly relayed clock toast to arrive before the count below
        // is taken.
        Thread.sleep(200L);

        assertEquals("已保存", relayed.getString("text"));
        // The relayed toast carries a fixed 3000 ms duration.
        assertEquals(3000, relayed.getInt("durationMs"));
        assertEquals(1, browser.controlMessages.stream().filter(m -> m.contains("\"type\":\"toast\"")).count());
    }

    /** One 4800-byte read of a tone, as the capture process writes it. */
    static byte[] tone() {
        // One read fills 4800 bytes.
        byte[] tone = new byte[4800];
        new AudioCaptureRun.Source(AudioCaptureRun.TONE).readInByteArray(tone, 0, tone.length, true);
        return tone;
    }

    /**
     * The run waits on a separate capture process, so a stalled stream fails after 60 s instead of
     * hanging the build.
     */
    @Test(timeout = 60000)
    public void capturedAudioReachesTheBrowserAndSilenceIsSkipped() throws Exception {
        // The stream started the capture process through Shizuku; its silent chunk is skipped.
        PairingRun.waitFor("an audio packet", () -> !browser.audio.isEmpty());
        // The pause gives any second packet time to arrive; only the tone should, because the
        // silent read is skipped and the read error ends the capture.
        Thread.sleep(200L);

        // The capture process was started as an app_process command through Shizuku.
        assertTrue(shizuku.commands.stream().anyMatch(c -> c.contains("app_process / " + ShizukuAudioOutputCaptureProcess.class.getName())));
        assertEquals(1, browser.audio.size());
        byte[] packet = browser.audio.get(0);
        assertEquals("WDA1", new String(packet, 0, 4, StandardCharsets.US_ASCII));
        // Each packet is the 4-byte ASCII "WDA1" header followed by one 4800-byte read, so 4 +
        // 4800 = 4804 bytes.
        assertEquals(4804, packet.length);
        assertTrue(java.util.Arrays.equals(tone(), java.util.Arrays.copyOfRange(packet, 4, 4804)));
    }
}
