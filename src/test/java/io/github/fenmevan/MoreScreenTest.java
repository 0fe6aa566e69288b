/*
 * Drives FenmeVanActivity under Robolectric through the 更多 page, the pages and dialogs it opens,
 * the home screen's Shizuku row and the run-mode editor of an installed launcher app, asserting on
 * the texts Compose shows. Each test gets a fresh activity from start and tears it down in stop.
 * Every helper idles the main looper for 50 ms before reading or after clicking, so Compose has
 * recomposed first. Screen texts come from ComposeTexts over the activity's decor view, dialog
 * texts from the newest dialog still showing, and saved state from the fenmevan_settings
 * preferences. printMore walks the same steps as the tests, printing instead of asserting.
 */
package io.github.fenmevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConnectionState;

/** The 更多 page of FenmeVanActivity and what it opens, and the run-mode editor of a launcher app. */
@RunWith(RobolectricTestRunner.class)
public class MoreScreenTest {
    /**
     * Rebuilt for each test; the helpers read controller.get() on every call, so after recreate
     * they reach the new activity.
     */
    private ActivityController<FenmeVanActivity> controller;

    @Before
    public void start() {
        // setup() runs create, start and resume, and the idle that follows lets the first
        // composition and its posted effects run before any test reads texts.
        controller = Robolectric.buildActivity(FenmeVanActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    @After
    public void stop() {
        // Destroying before the idle lets the activity's effects finish on the main looper.
        // streamState is then reset because it is shared through FenmeVanService by every test, so
        // a Connected left over would change the next test's home screen.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        FenmeVanService.streamState.setValue(ConnectionState.Stopped);
    }

    List<String> texts() {
        // Idling first makes the texts reflect any state change since the last click.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        return ComposeTexts.of(controller.get().getWindow().getDecorView());
    }

    void click(String text) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        // Index 0 clicks the first node showing this text; the idle after the click lets the
        // resulting recomposition or dialog appear.
        ComposeTexts.click(controller.get().getWindow().getDecorView(), text, 0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    static Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null both when no dialog was ever shown and when the latest one was dismissed, so
        // assertEquals(null, dialog()) checks that a dialog closed.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static List<String> dialogTexts() {
        Dialog dialog = dialog();
        // An empty list when no dialog shows, so a failed contains check reports the list instead
        // of throwing NullPointerException.
        return dialog == null ? Arrays.asList() : ComposeTexts.of(dialog.getWindow().getDecorView());
    }

    static void clickInDialog(String text) {
        // Needs a showing dialog: dialog() returns null otherwise and getWindow() then throws
        // NullPointerException.
        ComposeTexts.click(dialog().getWindow().getDecorView(), text, 0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /** The text shown right after label (a permission's state). */
    static String after(List<String> texts, String label) {
        // indexOf gives -1 for a missing label, so this then returns texts.get(0) instead of
        // failing; a label that is the last text throws IndexOutOfBoundsException.
        return texts.get(texts.indexOf(label) + 1);
    }

    static String clipboard() {
        Context context = ApplicationProvider.getApplicationContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Null when nothing has been copied; otherwise the text of the clip's first item.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    static SharedPreferences settings() {
        // Mode 0 is Context.MODE_PRIVATE.
        return ApplicationProvider.getApplicationContext().getSharedPreferences("fenmevan_settings", 0);
    }

    /** A launchable app for 展示应用, whose run mode the editor edits. */
    static void installNotes() {
        Application app = ApplicationProvider.getApplicationContext();
        ComponentName component = new ComponentName("com.example.notes", "com.example.notes.Main");
        // Adds the activity only when absent, so a second call does not register a duplicate.
        ActivityInfo info = shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        info.nonLocalizedLabel = "Notes";
        // A MAIN action with the LAUNCHER category lets a query for launchable apps find Notes.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /** Opens the run-mode editor of Notes: 展示应用, then its 方向. */
    void openEditor() {
        click("展示应用");
        // The app list is not shown at once, so this polls up to 250 times at 20 ms (about 5 s)
        // for a 方向 entry; if none appears, the click below fails.
        for (int i = 0; i < 250 && !texts().contains("方向"); i++) {
            sleep();
        }
        List<String> list = texts();
        // Other rows also show 方向, so the index is the number of 方向 texts before the last Notes.
        // For texts [方向, A, 方向, Notes, 方向] that count is 2, which clicks the third 方向, the one
        // after Notes.
        ComposeTexts.click(controller.get().getWindow().getDecorView(), "方向",
            Collections.frequency(list.subList(0, list.lastIndexOf("Notes")), "方向"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    private static void sleep() {
        try {
            // A real sleep rather than a looper idle, giving work off the main thread time to
            // finish.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the editor's background save to report back. */
    List<String> awaitSaved() throws InterruptedException {
        // Same budget as openEditor; the texts come back whether or not 已保存 appeared, leaving the
        // check to the caller.
        for (int i = 0; i < 250 && !texts().contains("已保存"); i++) {
            Thread.sleep(20);
        }
        return texts();
    }

    /** Start#more: walks the 更多 page, what it opens and the run-mode editor, printing what each shows. */
    void printMore() throws InterruptedException {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        click("更多");
        System.out.println("更多: " + texts());
        click("熄屏持续使用");
        System.out.println("熄屏持续使用 tapped: toast " + ShadowToast.getTextOfLatestToast());
        // An AssertionError from this click is printed rather than ending the walk.
        try {
            click("诊断与支持");
        } catch (AssertionError e) {
            System.out.println("诊断与支持 tapped: " + e.getMessage());
        }
        click("版本");
        System.out.println("版本 tapped, dialog: " + dialogTexts());
        clickInDialog("复制");
        System.out.println("复制 tapped: clipboard \"" + clipboard() + "\", toast " + ShadowToast.getTextOfLatestToast()
                + ", dialog open " + (dialog() != null));
        click("权限设置");
        System.out.println("权限设置 (notification permission granted): " + texts());
        click("Shizuku");
        System.out.println("Shizuku tapped, dialog: " + dialogTexts());
        clickInDialog("关闭");
        click("← 返回");
        click("← 返回");
        FenmeVanService.streamState.setValue(ConnectionState.Connected);
        click("Shizuku 状态异常");
        System.out.println("home, signaling connected, Shizuku 状态异常 tapped, dialog: " + dialogTexts());
        clickInDialog("关闭");

        installNotes();
        openEditor();
        System.out.println("展示应用 > Notes 方向: " + texts());
        click("保存");
        System.out.println("保存 tapped on the saved mode: app_orientation_modes=" + settings().getString("app_orientation_modes", null));
        click("固定方向");
        click("固定竖屏");
        click("保存");
        System.out.println("固定方向 > 固定竖屏, 保存 tapped: " + awaitSaved());
        System.out.println("  app_orientation_modes=" + settings().getString("app_orientation_modes", null));
        // recreate replaces the activity, so the editor opened next must read the mode back from
        // settings.
        controller.recreate();
        openEditor();
        System.out.println("activity recreated, 展示应用 > Notes 方向: " + texts());
    }

    @Test
    public void theEntriesAndThePermissionsPage() {
        // This grant is why 通知权限 must read 已授权 below.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        click("更多");
        List<String> texts = texts();
        for (String entry : Arrays.asList("权限设置", "熄屏持续使用", "诊断与支持", "版本", "0.1.4-dev.11", "关于 FenmeVan")) {
            assertTrue(entry + " in " + texts, texts.contains(entry));
        }
        click("熄屏持续使用");
        assertEquals("未安装 Extinguish", ShadowToast.getTextOfLatestToast());

        click("权限设置");
        texts = texts();
        assertEquals(texts.toString(), "已授权", after(texts, "通知权限"));
        assertEquals(texts.toString(), "未授权", after(texts, "媒体会话访问"));
        assertEquals(texts.toString(), "未安装", after(texts, "Shizuku"));
        click("Shizuku");
        List<String> shown = dialogTexts();
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Shizuku 状态异常", "下载 Shizuku", "关闭")));
        clickInDialog("关闭");
        assertEquals(null, dialog());
    }

    @Test
    public void versionShowsTheBuildInfoAndCopyPutsItOnTheClipboard() {
        click("更多");
        click("版本");
        List<String> shown = dialogTexts();
        assertEquals("构建信息", shown.get(0));
        // Only the first line of the build info, the name and version followed by a newline, is
        // pinned; the rest varies.
        assertTrue(shown.get(1), shown.get(1).startsWith("FenmeVan 0.1.4-dev.11\n"));
        clickInDialog("复制");
        // The clipboard must hold the whole dialog text, and the dialog must close after copying.
        assertEquals(shown.get(1), clipboard());
        assertEquals("已复制构建信息", ShadowToast.getTextOfLatestToast());
        assertEquals(null, dialog());
    }

    @Test
    public void theHomeScreenShizukuRowOpensItsDialog() {
        // Connected makes the home screen offer the Shizuku 状态异常 row; stop resets it afterwards.
        FenmeVanService.streamState.setValue(ConnectionState.Connected);
        click("Shizuku 状态异常");
        List<String> shown = dialogTexts();
        assertTrue(shown.toString(), shown.contains("Shizuku 状态异常"));
    }

    @Test
    public void theRunModeEditorSavesTheModeAndShowsItAfterRecreation() throws Exception {
        installNotes();
        openEditor();
        // The saved mode is not saved again.
        click("保存");
        // A fresh test's settings start empty, so the missing key shows that the click wrote
        // nothing.
        assertFalse(settings().contains("app_orientation_modes"));

        click("固定方向");
        click("固定竖屏");
        click("保存");
        // The save reports back only later, so the test waits for 已保存 before reading settings.
        List<String> texts = awaitSaved();
        assertTrue(texts.toString(), texts.contains("已保存"));
        // The stored value is a JSON object mapping each package name to its mode name.
        assertEquals("{\"com.example.notes\":\"FIXED_PORTRAIT\"}", settings().getString("app_orientation_modes", null));

        controller.recreate();
        openEditor();
        texts = texts();
        // Each radio mark comes right before its label: ◉ before 固定竖屏 and ○ before 由 App 决定 show
        // that the recreated editor selected the saved mode.
        assertEquals(texts.toString(), "◉", texts.get(texts.indexOf("固定竖屏") - 1));
        assertEquals(texts.toString(), "○", texts.get(texts.indexOf("由 App 决定") - 1));
    }
}
