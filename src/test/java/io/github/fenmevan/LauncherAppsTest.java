/*
 * Drives the 展示应用 page of FenmeVanActivity over three installed apps. The tests check the loading
 * text, ticking and unticking into the visible_launcher_components preference, select-all, saving
 * an app's orientation into app_orientation_modes, and the text shown when the app query throws. A
 * shadow package manager holds the launcher query back until the test opens a static latch, and it
 * can be told to throw. Helpers poll by idling the main looper and sleeping. @After resets the
 * static gate and fail flags and destroys the activity. launcherGrid checks the saved selection
 * through VirtualLauncherActivityTest's virtual launcher.
 */
package io.github.fenmevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ApplicationPackageManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/** 展示应用: the launcher-apps selection of FenmeVanActivity, over three installed launchable apps. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppsTest.GatedPackageManager.class)
public class LauncherAppsTest {
    /**
     * Components in package/class form, the form in which the selection is saved, joined by
     * newlines.
     */
    static final String CLOCK = "com.example.clock/com.example.clock.Main";
    static final String MAPS = "com.example.maps/com.example.maps.Main";
    static final String NOTES = "com.example.notes/com.example.notes.Main";

    /** Robolectric's package manager, whose query for all launchable apps waits for the test's gate and can fail. */
    @Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
    public static class GatedPackageManager extends ShadowApplicationPackageManager {
        /**
         * A null gate lets the query run at once. The field is volatile because the query runs on
         * a thread other than the test's.
         */
        static volatile CountDownLatch gate;
        static volatile boolean fail;

        @Implementation
        @Override
        protected List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
            // Only the broad launcher query (no package, CATEGORY_LAUNCHER) is held back; every
            // other query goes straight to Robolectric.
            if (intent.getPackage() != null || !intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                return super.queryIntentActivities(intent, flags);
            }
            try {
                // Waits up to 10 s; a gate that never opens throws an AssertionError on the
                // querying thread.
                if (gate != null && !gate.await(10, TimeUnit.SECONDS)) throw new AssertionError("gate not opened");
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Throws with no message; saysWhenTheAppsCannotBeRead checks the page's failure text
            // for this case.
            if (fail) throw new IllegalStateException();
            return super.queryIntentActivities(intent, flags);
        }
    }

    private ActivityController<FenmeVanActivity> controller;

    @After
    public void stop() {
        // The static fields outlive the test, so they are reset to keep the next test's query from
        // being gated or throwing.
        GatedPackageManager.gate = null;
        GatedPackageManager.fail = false;
        // controller is null if nothing built an activity. It is set back to null because
        // printApps calls stop() between its runs.
        if (controller != null) {
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
            controller = null;
        }
    }

    /** Installs the three apps, opens 展示应用 with the app list held back, and returns what shows. */
    List<String> openWhileLoading() {
        VirtualLauncherActivityTest.install("com.example.notes", "com.example.notes.Main", "Notes");
        VirtualLauncherActivityTest.install("com.example.clock", "com.example.clock.Main", "Clock");
        VirtualLauncherActivityTest.install("com.example.maps", "com.example.maps.Main", "Maps");
        // Set before the activity is built, so its first launcher query waits.
        GatedPackageManager.gate = new CountDownLatch(1);
        controller = Robolectric.buildActivity(FenmeVanActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The page's query is now blocked at the gate, so the texts show the loading state.
        click("展示应用");
        return texts();
    }

    private View root() {
        return controller.get().getWindow().getDecorView();
    }

    private List<String> texts() {
        shadowOf(Looper.getMainLooper()).idle();
        return ComposeTexts.of(root());
    }

    /** Clicks the last node showing text (the list rows come after the summary). */
    private void click(String text) {
        // The index is the match count minus one, the last match: if Notes shows twice, index 1
        // clicks the second.
        ComposeTexts.click(root(), text, Collections.frequency(texts(), text) - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until text shows (the apps are read on an IO thread). */
    private List<String> waitFor(String text) {
        List<String> texts = texts();
        // Up to 250 rounds of 20 ms, about 5 s. It then returns whatever shows and leaves the
        // caller's assert to fail.
        for (int i = 0; i < 250 && !texts.contains(text); i++) {
            sleep();
            texts = texts();
        }
        return texts;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static SharedPreferences prefs() {
        Application app = ApplicationProvider.getApplicationContext();
        return app.getSharedPreferences("fenmevan_settings", 0);
    }

    @Test
    public void ticksAppsForTheWebLauncherAndOpensTheirOrientation() {
        assertTrue(openWhileLoading().contains("正在加载应用…"));
        GatedPackageManager.gate.countDown();
        List<String> loaded = waitFor("已选择 0 个应用");
        assertTrue(loaded.toString(), loaded.containsAll(Arrays.asList("展示应用", "已选择 0 个应用", "Clock", "Maps", "Notes")));

        click("Notes");
        click("Clock");
        // Notes was ticked before Clock, yet the saved value lists Clock first, with the
        // components separated by newlines.
        assertEquals(CLOCK + "\n" + NOTES, prefs().getString("visible_launcher_components", null));
        assertTrue(texts().toString(), texts().contains("已选择 2 个应用"));
        // The virtual launcher's grid shows only the two ticked apps, in the same order.
        assertEquals(Arrays.asList("Clock", "Notes"), launcherGrid());

        // Unticking removes the component from the saved value, leaving only CLOCK.
        click("Notes");
        assertEquals(CLOCK, prefs().getString("visible_launcher_components", null));
        assertTrue(texts().toString(), texts().contains("已选择 1 个应用"));

        List<String> page = openOrientation("Maps");
        // The orientation page for Maps shows its full component.
        assertTrue(page.toString(), page.contains(MAPS));
        click("与虚拟屏一致");
        click("保存");
        // The mode is keyed by package name, not by component; 与虚拟屏一致 is saved as FOLLOW_DISPLAY.
        // waitForSaved polls because the value may not be written at once.
        assertEquals("{\"com.example.maps\":\"FOLLOW_DISPLAY\"}", waitForSaved());
    }

    /** Taps 方向 in the row of the app with this label; returns what its page shows. */
    private List<String> openOrientation(String label) {
        List<String> list = texts();
        // The number of 方向 nodes before the label's last match is the index of that app's 方向. With
        // rows Clock, Maps and Notes, only Clock's 方向 comes before Maps, so index 1 is clicked.
        ComposeTexts.click(root(), "方向", Collections.frequency(list.subList(0, list.lastIndexOf(label)), "方向"));
        return texts();
    }

    @Test
    public void selectAllTicksTheAppsNotTickedYet() {
        openWhileLoading();
        GatedPackageManager.gate.countDown();
        waitFor("已选择 0 个应用");
        click("Maps");
        click("全选");
        // The count reaches 4 with three apps installed by the test, so the list holds one more
        // launchable activity. The saved value has four components, and three of them are these.
        assertTrue(texts().toString(), texts().contains("已选择 4 个应用"));
        List<String> saved = Arrays.asList(prefs().getString("visible_launcher_components", "").split("\n"));
        assertEquals(saved.toString(), 4, saved.size());
        assertTrue(saved.toString(), saved.containsAll(Arrays.asList(CLOCK, MAPS, NOTES)));
    }

    @Test
    public void saysWhenTheAppsCannotBeRead() {
        GatedPackageManager.fail = true;
        openWhileLoading();
        GatedPackageManager.gate.countDown();
        // With fail set, the query throws as soon as the gate opens.
        assertTrue(waitFor("加载失败：未知错误").toString(), texts().contains("加载失败：未知错误"));
    }

    /** The virtual launcher's grid over what the page saved. */
    private static List<String> launcherGrid() {
        // Builds the virtual launcher test directly and registers its surface so its activity can
        // start from here; end() in finally undoes this.
        VirtualLauncherActivityTest launcher = new VirtualLauncherActivityTest();
        launcher.registerSurface();
        try {
            List<String> shown = new java.util.ArrayList<>();
            // Starts the launcher with the saved string and collects the texts of its window in
            // order.
            VirtualLauncherActivityTest.texts(launcher.start(prefs().getString("visible_launcher_components", "")).getWindow().getDecorView(), shown);
            return shown;
        } finally {
            launcher.end();
        }
    }

    private String waitForSaved() {
        // Polls for up to about 5 s (250 rounds of 20 ms), calling texts() each round to idle the
        // main looper so the save can finish. It returns "" if nothing was saved.
        String saved = prefs().getString("app_orientation_modes", "");
        for (int i = 0; i < 250 && saved.isEmpty(); i++) {
            sleep();
            texts();
            saved = prefs().getString("app_orientation_modes", "");
        }
        return saved;
    }

    /** Start#apps: the page while loading and loaded, ticking and unticking, an app's orientation, the failure. */
    void printApps() {
        System.out.println("loading: " + openWhileLoading());
        GatedPackageManager.gate.countDown();
        System.out.println("loaded: " + waitFor("已选择 0 个应用"));
        click("Notes");
        click("Clock");
        System.out.println("after ticking Notes and Clock: " + texts());
        System.out.println("  visible_launcher_components: " + prefs().getString("visible_launcher_components", "").replace("\n", ", "));
        System.out.println("  virtual launcher grid: " + launcherGrid());
        click("Notes");
        System.out.println("after unticking Notes: " + texts());
        System.out.println("  visible_launcher_components: " + prefs().getString("visible_launcher_components", "").replace("\n", ", "));
        System.out.println("方向 of Maps: " + openOrientation("Maps"));
        click("与虚拟屏一致");
        click("保存");
        System.out.println("  after 与虚拟屏一致 and 保存, app_orientation_modes: " + waitForSaved());
        // stop() destroys the first activity and resets gate and fail, so fail has to be set after
        // it.
        stop();
        GatedPackageManager.fail = true;
        openWhileLoading();
        GatedPackageManager.gate.countDown();
        System.out.println("with the package manager failing: " + waitFor("加载失败：未知错误"));
        stop();
    }
}
