/*
 * Robolectric tests for VirtualLauncherActivity, which shows the apps saved in shared preferences
 * as a grid and starts a tapped app on the display named in its intent. Each test registers a
 * surface with DisplayOwnerRegistry, seeds the saved list, and builds the activity through
 * start(). Because the list loads off the main thread, start() and tapFirst() poll the main looper
 * until something shows up. The texts and find helpers walk the view tree in depth-first child
 * order. The tests check that the grid follows the saved order, that the empty text shows when
 * nothing is saved, and that the activity finishes when the registered surface does not match the
 * generation in its intent.
 */
package io.github.fenmevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.DisplayOwnerRegistry;
import unnamed.EventSource;
import unnamed.SpacerBlock;

@RunWith(RobolectricTestRunner.class)
public class VirtualLauncherActivityTest {
    /**
     * Built with 0 and 7L, the same values the intent passes as its display and generation extras,
     * so by default the activity finds a matching surface.
     */
    private final EventSource surface = new EventSource(0, 7L);
    private ActivityController<VirtualLauncherActivity> controller;

    @Before
    public void registerSurface() {
        DisplayOwnerRegistry.register(surface);
    }

    @After
    public void end() {
        if (controller != null) {
            // Runs only when a test built an activity, and takes it through the rest of its
            // lifecycle so nothing carries into the next test.
            controller.pause().stop().destroy();
        }
        // The surface is removed after the activity is destroyed, so it stays registered for the
        // whole teardown.
        DisplayOwnerRegistry.remove(surface);
    }

    /**
     * Writes saved as the visible component list, then builds and sets up the activity. Each line
     * of saved is one flattened package/class name, and an empty string saves no apps.
     */
    VirtualLauncherActivity start(String saved) {
        Application app = ApplicationProvider.getApplicationContext();
        // commit() writes synchronously, so the list is stored before the activity reads it.
        app.getSharedPreferences("fenmevan_settings", 0).edit().putString("visible_launcher_components", saved).commit();
        Intent intent = new Intent(app, VirtualLauncherActivity.class)
                .putExtra(SpacerBlock.STATE_GENERATION, 7L).putExtra(SpacerBlock.STATE_DISPLAY, 0);
        controller = Robolectric.buildActivity(VirtualLauncherActivity.class, intent).setup();
        // The saved apps load off the main thread: wait until the grid or the empty text shows.
        List<String> shown = new ArrayList<>();
        // Stops as soon as any text is on screen or the activity is finishing, as it does on a
        // generation mismatch. Otherwise it gives up after 250 rounds of about 20 ms, roughly five
        // seconds, and returns the activity anyway.
        for (int i = 0; i < 250 && shown.isEmpty() && !controller.get().isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts(controller.get().getWindow().getDecorView(), shown);
            sleep();
        }
        return controller.get();
    }

    /**
     * Adds the activity to the shadow package manager with a fixed label, so the launcher can
     * resolve the saved component and show label as its name.
     */
    static void install(String pkg, String activity, String label) {
        Application app = ApplicationProvider.getApplicationContext();
        ComponentName component = new ComponentName(pkg, activity);
        android.content.pm.ActivityInfo info = shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        info.nonLocalizedLabel = label;
        // A MAIN/LAUNCHER filter makes the component look like an app that can be launched.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /**
     * Collects every TextView's text in pre-order, parents before children and children in index
     * order, so the list follows the on-screen order of the views.
     */
    static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void showsTheSavedAppsAndStartsOneOnItsDisplay() {
        VirtualLauncherActivity activity = startWithTwoApps();
        List<String> shown = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), shown);
        // Order matters here: it follows the saved lines, Notes first and Clock second, rather
        // than the alphabetical order of the labels.
        assertEquals(java.util.Arrays.asList("Notes", "Clock"), shown);

        ShadowActivity.IntentForResult started = tapFirst(activity);
        assertNotNull(started);
        assertEquals(new ComponentName("com.example.notes", "com.example.notes.Main"), started.intent.getComponent());
        // The options bundle must carry launch display 0, taken from the intent's display extra.
        // The default of -1 makes a missing key fail the check.
        assertEquals(0, started.options.getInt("android:activity.launchDisplayId", -1));
    }

    @Test
    public void showsTheEmptyTextWhenNoAppIsSaved() {
        List<String> shown = new ArrayList<>();
        texts(start("").getWindow().getDecorView(), shown);
        assertEquals(java.util.Arrays.asList("暂无可显示应用，请在手机端添加"), shown);
    }

    @Test
    public void removesItsTaskWhenTheSurfaceBelongsToAnotherGeneration() {
        // Replaces the matching surface with one on the same display but with generation 8, while
        // the intent still carries 7.
        DisplayOwnerRegistry.remove(surface);
        DisplayOwnerRegistry.register(new EventSource(0, 8L));
        VirtualLauncherActivity activity = start("");
        // start() ends its polling early here because the activity is already finishing.
        assertTrue(activity.isFinishing());
    }

    private VirtualLauncherActivity startWithTwoApps() {
        install("com.example.notes", "com.example.notes.Main", "Notes");
        install("com.example.clock", "com.example.clock.Main", "Clock");
        return start("com.example.notes/com.example.notes.Main\ncom.example.clock/com.example.clock.Main");
    }

    /** Taps the first app of the grid and waits for the activity it starts. */
    private static ShadowActivity.IntentForResult tapFirst(VirtualLauncherActivity activity) {
        // Taps the first child of the first GridView in the tree, at position 0 with id 0.
        GridView grid = find(activity.getWindow().getDecorView(), GridView.class);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ShadowActivity.IntentForResult started = null;
        // Polls for up to about five seconds. It returns null if no start was recorded, which the
        // caller's assertNotNull turns into a failure.
        for (int i = 0; i < 250 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivityForResult();
            sleep();
        }
        return started;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first view in pre-order that is an instance of type, or null if there is none.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Start#launcher: what the launcher shows, and what a tap on the first app starts. */
    void printLauncher() {
        // Has no @Test annotation, so JUnit does not run it. It prints the grid's texts, then the
        // started component, its intent flags in hex, and the launch display id (-1 if it is
        // absent).
        VirtualLauncherActivity activity = startWithTwoApps();
        List<String> shown = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), shown);
        System.out.println("grid: " + shown);
        ShadowActivity.IntentForResult started = tapFirst(activity);
        System.out.println("tap on " + shown.get(0) + " started " + started.intent.getComponent().flattenToShortString()
                + " flags=0x" + Integer.toHexString(started.intent.getFlags())
                + " launchDisplayId=" + started.options.getInt("android:activity.launchDisplayId", -1));
    }
}
