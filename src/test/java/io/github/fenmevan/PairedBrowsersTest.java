/*
 * Drives the 已配对浏览器 pages of FenmeVanActivity against two browsers paired through PairingRun, each
 * with an open session, and checks what the screens, the paired-device store, the service's
 * session runtime and each browser's control channel show after a rename or removal. start pairs
 * both browsers before building the activity, and stop undoes those steps in reverse. The service
 * republishes its device list a moment after a change, so reads that follow one go through await,
 * which polls with PairingRun.waitFor. Clicks target the newest dialog when one shows, otherwise
 * the screen. printBrowsers repeats the tests' walk with prints.
 */
package io.github.fenmevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standins.BrowserPeer;
import standins.BrowserStandIn;
import unnamed.ClientConfig;
import unnamed.DeviceIdentified;
import unnamed.DeviceRegistry;
import unnamed.PairedDeviceStore;
import unnamed.RegisteredDevice;

/**
 * 已配对浏览器 of FenmeVanActivity over two browser stand-ins paired through the signaling server
 * stand-in, each with its session open (stubs/standins).
 */
@RunWith(RobolectricTestRunner.class)
public class PairedBrowsersTest {
    /** What the app sends a session whose browser's credential it removed. */
    static final String CREDENTIAL_REMOVED = "{\"protocolVersion\":\"lan-datachannel-v1\",\"type\":\"error\",\"code\":\"credential_removed\"}";

    /**
     * Pairs each browser and returns its peer, whose deviceId and received controlMessages the
     * tests inspect.
     */
    final PairingRun run = new PairingRun();
    /**
     * The first argument is the display name that the list rows show and the tests click.
     */
    final BrowserStandIn chromeBrowser = new BrowserStandIn("Chrome 浏览器", "Chrome");
    final BrowserStandIn firefoxBrowser = new BrowserStandIn("Firefox 浏览器", "Firefox");
    BrowserPeer chrome;
    BrowserPeer firefox;
    ActivityController<FenmeVanActivity> home;

    static PairedDeviceStore store() {
        // A new store over the app's registry file on each call, so every check reads the file as
        // it stands at that moment.
        return new PairedDeviceStore(new ClientConfig(new File(RuntimeEnvironment.getApplication().getFilesDir(), DeviceRegistry.STORE_FILE)));
    }

    @Before
    public void start() throws Exception {
        // Pairing completes before the activity is built, so once the service publishes, the first
        // screen already lists both browsers.
        run.start();
        chrome = run.pair(chromeBrowser);
        firefox = run.pair(firefoxBrowser);
        home = Robolectric.buildActivity(FenmeVanActivity.class).setup();
    }

    @After
    public void stop() throws Exception {
        // Activity, then browsers, then the run: the reverse of the order start used.
        home.pause().stop().destroy();
        chromeBrowser.close();
        firefoxBrowser.close();
        run.stop();
    }

    List<String> texts() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        // withDialogs adds the texts of any showing dialog, so dialog buttons are found as well.
        return ComposeTexts.withDialogs(home.get());
    }

    /** Clicks the index-th node showing text in the newest dialog, or on the screen when none shows. */
    void click(String text, int index) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        ComposeTexts.click(ComposeTexts.top(home.get()), text, index);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /** The texts once they hold shown: the service republishes its list from a collector, a moment later. */
    List<String> await(String shown) {
        // waitFor keeps calling the lambda while it returns null; on success texts() is read again
        // and that list is returned.
        return PairingRun.waitFor(shown, () -> texts().contains(shown) ? texts() : null);
    }

    /** Opens 已配对浏览器 from the home screen once the service has published its two browsers. */
    void openList() {
        await("2 台");
        // Index 1 clicks the second node labelled 已配对浏览器 on the home screen.
        click("已配对浏览器", 1);
    }

    void rename(int row, String name) {
        // row picks which 改名 button: 0 is Chrome 浏览器, listed first, and 1 is Firefox 浏览器. The name
        // goes into the dialog's first text field.
        click("改名", row);
        ComposeTexts.type(ComposeTexts.top(home.get()), 0, name);
        click("保存", 0);
    }

    /** Taps the dialog's 移除 twice before it closes, as a double tap does: the second finds its browser gone. */
    void confirmTwice() {
        android.view.View dialog = ComposeTexts.top(home.get());
        ComposeTexts.click(dialog, "移除", 0);
        // Both clicks hit the same dialog view with no idle between them, so the dialog is still
        // open. The second click asks again to remove the browser the first click removed, which
        // fails with the 移除失败：浏览器不存在 toast.
        ComposeTexts.click(dialog, "移除", 0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /** The device ids of the sessions the service's runtime holds. */
    static List<String> sessionDevices() {
        List<String> devices = new ArrayList<>();
        // The runtime's lock is held while iterating, so no session can be added or removed from
        // the map during the loop.
        synchronized (FenmeVanService.instance.connectionRuntime.lock) {
            for (Object session : FenmeVanService.instance.connectionRuntime.sessions.values()) {
                devices.add(((DeviceIdentified) session).getDeviceId());
            }
        }
        return devices;
    }

    static List<String> names() {
        List<String> names = new ArrayList<>();
        for (Object device : store().listDevices()) {
            names.add(((RegisteredDevice) device).name);
        }
        return names;
    }

    List<String> homeCard() {
        List<String> texts = texts();
        // The +2 keeps the value that follows 当前连接数: the slice runs from 信令状态 through, for
        // example, [当前连接数, 1].
        return texts.subList(texts.indexOf("信令状态"), texts.indexOf("当前连接数") + 2);
    }

    /** The types of the control messages a browser's peer received. */
    static List<String> types(BrowserPeer peer) {
        List<String> types = new ArrayList<>();
        for (String message : peer.controlMessages) {
            // The greedy leading .* makes the group the last "type" value in a message, so
            // CREDENTIAL_REMOVED yields error; a message with no type is kept whole.
            types.add(message.replaceAll(".*\"type\":\"([^\"]*)\".*", "$1"));
        }
        return types;
    }

    /** Start#browsers: walks the list, one browser's details, rename, remove and remove all, printing each. */
    void printBrowsers() {
        await("2 台");
        System.out.println("paired: Chrome 浏览器 " + chrome.deviceId + " and Firefox 浏览器 " + firefox.deviceId
                + "; their control messages " + types(chrome) + " and " + types(firefox));
        System.out.println("home card: " + homeCard());
        click("已配对浏览器", 1);
        System.out.println("已配对浏览器: " + texts());
        click("Chrome 浏览器", 0);
        System.out.println("Chrome 浏览器 tapped, details: " + texts());
        click("← 返回", 0);
        click("改名", 0);
        System.out.println("改名 tapped: " + texts());
        ComposeTexts.type(ComposeTexts.top(home.get()), 0, "书房电脑");
        click("保存", 0);
        System.out.println("书房电脑 typed, 保存 tapped: " + await("已改名为 书房电脑") + "; stored names " + names());
        click("移除", 0);
        System.out.println("移除 tapped: " + texts());
        confirmTwice();
        System.out.println("移除 confirmed by a double tap: toast " + ShadowToast.getTextOfLatestToast() + "; "
                + await("共 1 台，当前连接 1 台") + "; stored names " + names());
        // The message arrives after the removal, so this waits for it; waitFor returns the
        // non-null value that the lambda produced.
        String last = PairingRun.waitFor("credential_removed", () -> chrome.controlMessages.contains(CREDENTIAL_REMOVED) ? CREDENTIAL_REMOVED : null);
        System.out.println("  书房电脑's peer received " + last + "; its control channel takes a message: " + chrome.requestKeyFrame()
                + "; Firefox 浏览器's: " + firefox.requestKeyFrame() + "; runtime sessions of " + sessionDevices());
        click("移除全部", 0);
        System.out.println("移除全部 tapped: " + texts());
        click("全部移除", 0);
        System.out.println("全部移除 confirmed: toast " + ShadowToast.getTextOfLatestToast() + "; " + await("暂无已配对浏览器") + "; stored names " + names());
        last = PairingRun.waitFor("credential_removed", () -> firefox.controlMessages.contains(CREDENTIAL_REMOVED) ? CREDENTIAL_REMOVED : null);
        System.out.println("  Firefox 浏览器's peer received " + last + "; its control channel takes a message: " + firefox.requestKeyFrame()
                + "; runtime sessions of " + sessionDevices());
        click("← 返回", 0);
        System.out.println("home card: " + homeCard());
    }

    @Test
    public void theListAndOneBrowsersDetails() {
        openList();
        List<String> texts = texts();
        // Everything from the summary line to the end is compared, which pins the rows' order and
        // the trailing 移除全部.
        assertEquals(Arrays.asList("共 2 台，当前连接 2 台", "Chrome 浏览器", "当前连接 1 个", "改名", "移除", "Firefox 浏览器", "当前连接 1 个", "改名", "移除", "移除全部"),
                texts.subList(texts.indexOf("共 2 台，当前连接 2 台"), texts.size()));
        click("Firefox 浏览器", 0);
        texts = texts();
        // Each detail is the text right after its label.
        assertEquals(firefox.deviceId, texts.get(texts.indexOf("设备号") + 1));
        assertEquals("1 个", texts.get(texts.indexOf("当前连接") + 1));
        assertEquals("Firefox 120.0", texts.get(texts.indexOf("浏览器") + 1));
        assertEquals("1280 × 720", texts.get(texts.indexOf("视口") + 1));
        click("← 返回", 0);
        assertTrue(texts().toString(), texts().contains("共 2 台，当前连接 2 台"));
    }

    @Test
    public void aRenameIsStoredAndListed() {
        openList();
        // Row 1 is Firefox 浏览器, so its old name must be gone from the list below.
        rename(1, "书房电脑");
        List<String> texts = await("已改名为 书房电脑");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("书房电脑", "已改名为 书房电脑")));
        assertFalse(texts.toString(), texts.contains("Firefox 浏览器"));
        assertTrue(names().toString(), names().contains("书房电脑"));
    }

    @Test
    public void removingOneSendsCredentialRemovedAndClosesItsSession() {
        openList();
        click("移除", 0);
        confirmTwice();
        // This toast comes from the second click of confirmTwice.
        assertEquals("移除失败：浏览器不存在", ShadowToast.getTextOfLatestToast());
        List<String> texts = await("共 1 台，当前连接 1 台");
        assertFalse(texts.toString(), texts.contains("Chrome 浏览器"));
        assertNull(store().findCredential(chrome.deviceId));
        // credential_removed reaches the removed browser later, so this waits for it before
        // checking the channels.
        PairingRun.waitFor("credential_removed", () -> chrome.controlMessages.contains(CREDENTIAL_REMOVED));
        // Chrome's control channel no longer takes a message while Firefox's still does, and
        // Firefox received no credential_removed.
        assertFalse(chrome.requestKeyFrame());
        assertTrue(firefox.requestKeyFrame());
        assertFalse(firefox.controlMessages.contains(CREDENTIAL_REMOVED));
        assertEquals(Arrays.asList(firefox.deviceId), sessionDevices());

        click("← 返回", 0);
        // After the home card's 已配对浏览器 label come its count, then the connection count label and
        // its value.
        assertEquals(Arrays.asList("1 台", "当前连接数", "1"), homeCard().subList(homeCard().indexOf("已配对浏览器") + 1, homeCard().size()));
    }

    @Test
    public void theDetailsPageRenamesAndRemovesItsBrowser() {
        openList();
        click("Chrome 浏览器", 0);
        rename(0, "客厅电视");
        List<String> texts = await("客厅电视");
        // The details page's title, the text right after ← 返回, shows the new name.
        assertEquals("客厅电视", texts.get(texts.indexOf("← 返回") + 1));
        assertTrue(names().toString(), names().contains("客厅电视"));
        click("移除", 0);
        // The first 移除 opens the confirmation dialog; the second lands in that dialog because
        // click targets the newest dialog.
        click("移除", 0);
        await("共 1 台，当前连接 1 台");
        assertNull(store().findCredential(chrome.deviceId));
    }

    @Test
    public void removeAllLeavesTheEmptyList() {
        openList();
        click("移除全部", 0);
        click("全部移除", 0);
        assertEquals("已移除全部配对浏览器", ShadowToast.getTextOfLatestToast());
        List<String> texts = await("暂无已配对浏览器");
        // The last two texts are the zero summary and the empty-list message.
        assertEquals(Arrays.asList("共 0 台，当前连接 0 台", "暂无已配对浏览器"), texts.subList(texts.size() - 2, texts.size()));
        assertTrue(store().listDevices().isEmpty());
        // Removing all also closes every session in the service's runtime.
        assertTrue(sessionDevices().isEmpty());
    }
}
