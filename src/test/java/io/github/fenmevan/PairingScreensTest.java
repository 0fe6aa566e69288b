package io.github.fenmevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standins.BrowserStandIn;

/** The activity's pairing screens against the service and the signaling server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PairingScreensTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own server and service.
     */
    private final PairingRun run = new PairingRun();
    /**
     * Stays null in a test that never builds the activity, which is why stop checks it before
     * tearing it down.
     */
    private ActivityController<FenmeVanActivity> activity;
    private BrowserStandIn browser;

    @Before
    public void start() throws Exception {
        run.start();
        browser = new BrowserStandIn("Chrome 浏览器", "Chrome");
        // Connecting here puts the browser on the server before any test claims a code or asks for
        // one to be shown.
        browser.connect(run.server.baseUrl());
    }

    @After
    public void stop() throws Exception {
        // The browser closes first, then the activity, and the service and server go last in
        // run.stop.
        browser.close();
        if (activity != null) {
            activity.pause().stop().destroy();
            // Idling runs the work the teardown posted before the service it talks to is
            // destroyed.
            shadowOf(Looper.getMainLooper()).idle();
        }
        run.stop();
    }

    private List<String> texts() {
        // Pending recompositions only show up in the texts after the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        return ComposeTexts.withDialogs(activity.get());
    }

    private List<String> textsWith(String expected) {
        // waitFor keeps polling while this returns null and stops on the first read that contains
        // the expected text, returning a fresh full list.
        return PairingRun.waitFor(expected, () -> texts().contains(expected) ? texts() : null);
    }

    /** The home screen with the 连接新浏览器 dialog open. */
    private void openConnectDialog() {
        run.code();
        activity = Robolectric.buildActivity(FenmeVanActivity.class).setup();
        // Index 0 picks the first node with that text.
        ComposeTexts.click(activity.get().getWindow().getDecorView(), "连接新浏览器", 0);
        // The dialog counts as open once its 扫码 button is shown.
        textsWith("扫码");
    }

    @Test
    public void openPairingShowsTheRequestSheetWhichApproves() throws Exception {
        String code = run.code();
        browser.claim(code);
        Notification notification = run.approvalNotification();
        // The tap on the notification body is replayed by building the activity with the saved
        // intent.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("io.github.fenmevan.action.OPEN_PAIRING", open.getAction());
        activity = Robolectric.buildActivity(FenmeVanActivity.class, open).setup();
        List<String> texts = textsWith("新浏览器请求连接");
        // The sheet splits the eight digits with a space; for example 12345678 is expected as "连接码
        // 1234 5678".
        String shown = code.substring(0, 4) + " " + code.substring(4);
        assertTrue(texts.toString(), texts.contains("连接码 " + shown) && texts.contains("Chrome 120.0") && texts.contains("拒绝"));
        // ComposeTexts.top is the topmost window, which is the request sheet here and not the home
        // screen.
        ComposeTexts.click(ComposeTexts.top(activity.get()), "允许连接", 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The approval counts only when the server's confirmation reaches the browser within 5 s.
        browser.await("pairing.confirm", 5000);
    }

    @Test
    public void theConnectDialogClaimsTheCodeTheBrowserShows() throws Exception {
        openConnectDialog();
        // The browser asks the server for a code of its own and returns it once shown.
        String code = browser.showCode(5000);
        ComposeTexts.type(ComposeTexts.top(activity.get()), 0, code);
        assertTrue(ComposeTexts.enabled(ComposeTexts.top(activity.get()), "连接"));
        ComposeTexts.click(ComposeTexts.top(activity.get()), "连接", 0);
        // The same claimRequestId in device.info and pairing.confirm ties the confirmation to the
        // claim made from the dialog.
        assertEquals(browser.await("device.info", 5000).getString("claimRequestId"),
                browser.await("pairing.confirm", 5000).getString("claimRequestId"));
        textsWith("正在与浏览器建立局域网连接…");
    }

    @Test
    public void aMalformedCodeIsRefused() throws Exception {
        openConnectDialog();
        // Seven digits is one short of a full code, so 连接 must stay disabled.
        ComposeTexts.type(ComposeTexts.top(activity.get()), 0, "1234567");
        assertFalse(ComposeTexts.enabled(ComposeTexts.top(activity.get()), "连接"));

        // Scanned: zxing's ScanContract result comes back as the activity result.
        ComposeTexts.click(ComposeTexts.top(activity.get()), "扫码", 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadowOf(activity.get()).getNextStartedActivityForResult().intent;
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        // The scan is answered through the activity result, with the same seven digits in the
        // SCAN_RESULT extra.
        shadowOf(activity.get()).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "1234567"));
        textsWith("二维码内容无效，请扫描网页显示的连接二维码");
    }
}
