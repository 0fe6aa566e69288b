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

import unnamed.ClientConfig;
import unnamed.ClientMetadata;
import unnamed.DeviceCredential;
import unnamed.DeviceRegistry;
import unnamed.LanSessionManager;
import unnamed.PairedDevice;
import unnamed.PairedDeviceStore;
import unnamed.PairingCandidate;
import unnamed.RegisteredDevice;

/**
 * 已配对浏览器 of FenmeVanActivity over two browsers in the service's paired-device store, with the
 * service running against the signaling server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PairedBrowsersTest {
    final PairingRun run = new PairingRun();
    ActivityController<FenmeVanActivity> home;

    static PairedDeviceStore store() {
        return new PairedDeviceStore(new ClientConfig(new File(RuntimeEnvironment.getApplication().getFilesDir(), DeviceRegistry.STORE_FILE)));
    }

    /** Stores a paired browser the way a finished pairing does (CredentialStore.persistPairing). */
    static void pair(String deviceId, String name, String browser, String address, long when) {
        ClientMetadata metadata = new ClientMetadata(browser, "120.0", "Linux", "Linux x86_64", browser + "/120.0", "zh-CN",
                "Asia/Shanghai", 1920, 1080, 1280, 720, "Mesa", "llvmpipe");
        store().persistPairing(new PairingCandidate("12345678", deviceId, name, metadata), DeviceCredential.factory.random().digest, address, when);
    }

    @Before
    public void start() throws Exception {
        pair("device-chrome", "Chrome 浏览器", "Chrome", "192.168.1.20", 1700000000000L);
        pair("device-firefox", "Firefox 浏览器", "Firefox", "192.168.1.21", 1700000060000L);
        run.start();
        home = Robolectric.buildActivity(FenmeVanActivity.class).setup();
    }

    @After
    public void stop() throws Exception {
        home.pause().stop().destroy();
        run.stop();
    }

    List<String> texts() {
        shadowOf(Looper.getMainLooper()).idle();
        return ComposeTexts.withDialogs(home.get());
    }

    /** Clicks the index-th node showing text in the newest dialog, or on the screen when none shows. */
    void click(String text, int index) {
        shadowOf(Looper.getMainLooper()).idle();
        ComposeTexts.click(ComposeTexts.top(home.get()), text, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts once they hold shown: the service republishes its list from a collector, a moment later. */
    List<String> await(String shown) {
        return PairingRun.waitFor(shown, () -> texts().contains(shown) ? texts() : null);
    }

    /** Opens 已配对浏览器 from the home screen once the service has published its two browsers. */
    void openList() {
        await("2 台");
        click("已配对浏览器", 1);
    }

    void rename(int row, String name) {
        click("改名", row);
        ComposeTexts.type(ComposeTexts.top(home.get()), 0, name);
        click("保存", 0);
    }

    static LanSessionManager runtime() {
        return FenmeVanService.instance.connectionRuntime;
    }

    /** A session of a paired browser, as the runtime keeps it once the browser's pairing is persisted. */
    static void openSession(String connectionRequestId, String deviceId) {
        synchronized (runtime().lock) {
            runtime().sessions.put(connectionRequestId, new PairedDevice(deviceId, deviceId));
        }
    }

    static List<String> names() {
        List<String> names = new ArrayList<>();
        for (Object device : store().listDevices()) {
            names.add(((RegisteredDevice) device).name);
        }
        return names;
    }

    /** Start#browsers: walks the list, one browser's details, rename, remove and remove all, printing each. */
    void printBrowsers() {
        List<String> texts = await("2 台");
        System.out.println("home card: " + texts.subList(texts.indexOf("信令状态"), texts.indexOf("当前连接数") + 2));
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
        rename(0, "  ");
        System.out.println("改名 with a blank name, 保存 tapped: toast " + ShadowToast.getTextOfLatestToast() + "; " + texts()
                + "; stored names " + names());
        openSession("connection-1", "device-chrome");
        System.out.println("书房电脑 (device-chrome) has a session open: runtime sessions " + runtime().sessions);
        click("移除", 0);
        System.out.println("移除 tapped: " + texts());
        click("移除", 0);
        System.out.println("移除 confirmed: " + await("共 1 台，当前连接 0 台") + "; runtime sessions " + runtime().sessions + "; stored names " + names());
        click("移除全部", 0);
        System.out.println("移除全部 tapped: " + texts());
        click("全部移除", 0);
        System.out.println("全部移除 confirmed: toast " + ShadowToast.getTextOfLatestToast() + "; " + await("暂无已配对浏览器") + "; stored names " + names());
        click("← 返回", 0);
        texts = texts();
        System.out.println("home card: " + texts.subList(texts.indexOf("信令状态"), texts.indexOf("当前连接数") + 2));
    }

    @Test
    public void theListAndOneBrowsersDetails() {
        openList();
        List<String> texts = texts();
        assertEquals(Arrays.asList("共 2 台，当前连接 0 台", "Chrome 浏览器", "未连接", "改名", "移除", "Firefox 浏览器", "未连接", "改名", "移除", "移除全部"),
                texts.subList(texts.indexOf("共 2 台，当前连接 0 台"), texts.size()));
        click("Firefox 浏览器", 0);
        texts = texts();
        assertEquals("device-firefox", texts.get(texts.indexOf("设备号") + 1));
        assertEquals("Firefox 120.0", texts.get(texts.indexOf("浏览器") + 1));
        assertEquals("1280 × 720", texts.get(texts.indexOf("视口") + 1));
        assertEquals("192.168.1.21", texts.get(texts.indexOf("最近 IP") + 1));
        click("← 返回", 0);
        assertTrue(texts().toString(), texts().contains("共 2 台，当前连接 0 台"));
    }

    @Test
    public void aRenameIsStoredAndListedAndABlankNameIsRefused() {
        openList();
        rename(1, "书房电脑");
        List<String> texts = await("已改名为 书房电脑");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("书房电脑", "已改名为 书房电脑")));
        assertFalse(texts.toString(), texts.contains("Firefox 浏览器"));
        assertTrue(names().toString(), names().contains("书房电脑"));

        rename(0, "  ");
        assertEquals("改名失败：名称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(texts().toString(), texts().containsAll(Arrays.asList("Chrome 浏览器", "书房电脑")));
        assertTrue(names().toString(), names().contains("Chrome 浏览器"));
    }

    @Test
    public void removingOneRevokesItsCredentialAndClosesItsSession() {
        openSession("connection-1", "device-chrome");
        openSession("connection-2", "device-firefox");
        openList();
        click("移除", 0);
        click("移除", 0);
        List<String> texts = await("共 1 台，当前连接 0 台");
        assertFalse(texts.toString(), texts.contains("Chrome 浏览器"));
        assertNull(store().findCredential("device-chrome"));
        assertEquals(Arrays.asList("connection-2"), new ArrayList<>(runtime().sessions.keySet()));

        click("← 返回", 0);
        texts = texts();
        assertEquals(texts.toString(), "1 台", texts.get(texts.indexOf("已配对浏览器") + 1));
    }

    @Test
    public void theDetailsPageRenamesAndRemovesItsBrowser() {
        openList();
        click("Chrome 浏览器", 0);
        rename(0, "客厅电视");
        List<String> texts = await("客厅电视");
        assertEquals("客厅电视", texts.get(texts.indexOf("← 返回") + 1));
        assertTrue(names().toString(), names().contains("客厅电视"));
        click("移除", 0);
        click("移除", 0);
        await("共 1 台，当前连接 0 台");
        assertNull(store().findCredential("device-chrome"));
    }

    @Test
    public void removeAllLeavesTheEmptyList() {
        openList();
        click("移除全部", 0);
        click("全部移除", 0);
        assertEquals("已移除全部配对浏览器", ShadowToast.getTextOfLatestToast());
        List<String> texts = await("暂无已配对浏览器");
        assertEquals(Arrays.asList("共 0 台，当前连接 0 台", "暂无已配对浏览器"), texts.subList(texts.size() - 2, texts.size()));
        assertTrue(store().listDevices().isEmpty());
    }
}
