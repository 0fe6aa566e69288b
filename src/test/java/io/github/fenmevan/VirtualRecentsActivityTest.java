/*
 * Robolectric tests for VirtualRecentsActivity, a Compose screen that lists the tasks on one
 * display, opens a task when its card is tapped, and removes a task when its card is swiped up.
 * setUp registers the surface and installs SystemServices around taskManager, and end restores
 * both. taskManager serves a seeded task list and records the tasks that are removed or moved to
 * the front. The tests drive the UI through the Compose semantics tree, with touch events sent to
 * the root view. settle() pumps the main looper for a fixed second after each step, because the
 * list loads and changes off the main thread.
 */
package io.github.fenmevan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import androidx.test.core.app.ApplicationProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standins.ActivityTaskManagerStandIn;
import unnamed.DisplayOwnerRegistry;
import unnamed.EventSource;
import unnamed.ExceptionPolicy;
import unnamed.SafeActivityTaskManager;
import unnamed.SpacerBlock;
import unnamed.SystemServices;

@RunWith(RobolectricTestRunner.class)
public class VirtualRecentsActivityTest {
    /**
     * Its 0 and 7L match the display and generation extras that start() puts in the intent.
     */
    private final EventSource surface = new EventSource(0, 7L);
    /**
     * Its tasks list is what the activity reads. The removed and movedToFront lists record calls
     * in order, and the tests assert on them.
     */
    private final ActivityTaskManagerStandIn taskManager = new ActivityTaskManagerStandIn();
    private Object services;
    private ActivityController<VirtualRecentsActivity> controller;

    @Before
    public void setUp() {
        DisplayOwnerRegistry.register(surface);
        // Saves whatever services were current, so end() can put them back and other tests do not
        // see this test's taskManager.
        services = ExceptionPolicy.currentState().getValue();
        ExceptionPolicy.currentState().setValue(new SystemServices(new SafeActivityTaskManager(taskManager.manager), null, null));
    }

    @After
    public void end() {
        if (controller != null) {
            controller.pause().stop().destroy();
            // Idles after destroy so that work posted during teardown still runs against this
            // test's services, before they are restored below.
            shadowOf(Looper.getMainLooper()).idle();
        }
        ExceptionPolicy.currentState().setValue(services);
        DisplayOwnerRegistry.remove(surface);
    }

    private static final ComponentName NOTES = new ComponentName("com.example.notes", "com.example.notes.Main");
    private static final ComponentName CLOCK = new ComponentName("com.example.clock", "com.example.clock.Main");

    /** Notes (task 11) and Clock (task 12) on the virtual display, the launcher's own task, and a task of another display. */
    private VirtualRecentsActivity startOverTwoTasks() {
        install(NOTES, "Notes");
        install(CLOCK, "Clock");
        // The second argument is the display: tasks 11 to 13 are on display 0, the intent's
        // display.
        taskManager.tasks.add(ActivityTaskManagerStandIn.task(11, 0, NOTES));
        taskManager.tasks.add(ActivityTaskManagerStandIn.task(12, 0, CLOCK));
        // The launcher's own task is seeded on purpose, so the tests can see that the screen shows
        // only the app tasks, Notes and Clock.
        taskManager.tasks.add(ActivityTaskManagerStandIn.task(13, 0, new ComponentName("io.github.fenmevan", "io.github.fenmevan.VirtualLauncherActivity")));
        // On display 5, and its package is never installed. It must not show up, not even under
        // its bare package name.
        taskManager.tasks.add(ActivityTaskManagerStandIn.task(14, 5, new ComponentName("com.example.other", "com.example.other.Main")));
        return start();
    }

    private VirtualRecentsActivity start() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), VirtualRecentsActivity.class)
                .putExtra(SpacerBlock.STATE_GENERATION, 7L).putExtra(SpacerBlock.STATE_DISPLAY, 0);
        controller = Robolectric.buildActivity(VirtualRecentsActivity.class, intent).setup();
        // Nothing is polled for here: settle() always waits its full 50 rounds, about one second.
        settle();
        return controller.get();
    }

    /** The task list loads and changes off the main thread. */
    private static void settle() {
        // Has no early exit, so every call costs about 50 × 20 ms, whatever the screen shows.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private List<String> texts() {
        return ComposeTexts.of(controller.get().getWindow().getDecorView());
    }

    @Test
    public void showsTheDisplaysTasksAndOpensOne() {
        VirtualRecentsActivity activity = startOverTwoTasks();
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Notes", "Clock")));
        // Checks that the task on display 5 is filtered out.
        assertFalse(texts.toString(), texts.contains("com.example.other"));
        assertFalse(texts.toString(), texts.contains("关闭"));

        ComposeTexts.click(activity.getWindow().getDecorView(), "Notes", 0);
        settle();
        // Tapping Notes moves only task 11 to the front, and the activity then finishes.
        assertEquals(Arrays.asList(11), taskManager.movedToFront);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void swipingACardUpRemovesItsTask() {
        startOverTwoTasks();
        // Past the touch slop but short of 28% of the card's height, slowly: the card comes back.
        swipeUp("Clock", 0.2f);
        // A slow swipe short of the threshold must call neither removeTask nor move-to-front: the
        // release is not treated as a tap.
        assertTrue(taskManager.removed.isEmpty());
        assertTrue(taskManager.movedToFront.isEmpty());
        assertTrue(texts().toString(), texts().contains("Clock"));

        swipeUp("Clock", 0.6f);
        // 0.6 is past the 28% threshold, so task 12 is removed and its card leaves the list.
        assertEquals(Arrays.asList(12), taskManager.removed);
        assertFalse(texts().toString(), texts().contains("Clock"));
        assertTrue(texts().contains("Notes"));

        // Short of the threshold, but flung (8 moves 1 ms apart): the speed dismisses it.
        swipeUp("Notes", 0.25f, 1L);
        // removed keeps its order: Clock's 12 from the slow swipe comes first, then Notes' 11.
        assertEquals(Arrays.asList(12, 11), taskManager.removed);
    }

    @Test
    public void closingATaskThatEndedDropsItsCard() {
        startOverTwoTasks();
        // Clock ends without the stack listener hearing of it: the swipe finds it gone and the
        // card goes all the same, with no removeTask call.
        taskManager.tasks.removeIf(task -> task.taskId == 12);
        swipeUp("Clock", 0.6f);
        // No removeTask is recorded for a task that is already gone, yet the card is dropped from
        // the list.
        assertTrue(taskManager.removed.isEmpty());
        assertFalse(texts().toString(), texts().contains("Clock"));
        assertTrue(texts().contains("Notes"));
    }

    private void swipeUp(String text, float fraction) {
        swipeUp(text, fraction, 100L);
    }

    /** Drags the card showing text up by fraction of its height (8 moves, stepMillis apart), then lifts. */
    private void swipeUp(String text, float fraction, long stepMillis) {
        // A frame, so that the bounds read below are those of the latest layout.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // Finds the Compose host view, the first RootForTest in the view tree.
        View root = composeView(controller.get().getWindow().getDecorView());
        java.util.List<SemanticsNode> found = new java.util.ArrayList<>();
        // Searches the unmerged tree, where the text node is separate from its clickable card.
        // This is why the loop below walks up to the card.
        withText(((RootForTest) root).getSemanticsOwner().getUnmergedRootSemanticsNode(), text, found);
        SemanticsNode card = found.get(0);
        while (!card.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) card = card.getParent();
        androidx.compose.ui.geometry.Rect bounds = card.getBoundsInRoot();
        float x = (bounds.getLeft() + bounds.getRight()) / 2, y = (bounds.getTop() + bounds.getBottom()) / 2;
        // Worked example: a card 400 px tall with fraction 0.6 gives 240 px, which is 8 moves of
        // 30 px. At 100 ms steps that takes 800 ms, a slow drag. At 1 ms steps with 0.25 it covers
        // 100 px in 8 ms, a fling.
        float distance = (bounds.getBottom() - bounds.getTop()) * fraction;
        long down = android.os.SystemClock.uptimeMillis();
        touch(root, down, down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 8; i++) touch(root, down, down + stepMillis * i, MotionEvent.ACTION_MOVE, x, y - distance * i / 8);
        // The finger lifts one step after the last move, at the full distance, so the release
        // point matches the last move.
        touch(root, down, down + stepMillis * 9, MotionEvent.ACTION_UP, x, y - distance);
        settle();
    }

    private static void touch(View root, long down, long time, int action, float x, float y) {
        // metaState is 0. Each event is recycled once dispatched, and the looper idles so Compose
        // handles it before the next one.
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View composeView(View view) {
        // Returns the first view in pre-order that implements RootForTest, or null if there is
        // none.
        if (view instanceof RootForTest) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = composeView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void withText(SemanticsNode node, String text, java.util.List<SemanticsNode> out) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            // A node's Text is a list of strings, so one node is added once for each entry that
            // equals text. Nodes are added in pre-order, which is why found.get(0) is the first
            // match in the tree.
            for (androidx.compose.ui.text.AnnotatedString shown : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (shown.getText().equals(text)) out.add(node);
            }
        }
        for (SemanticsNode child : node.getChildren()) withText(child, text, out);
    }

    @Test
    public void openingATaskThatEndedShowsSo() {
        VirtualRecentsActivity activity = startOverTwoTasks();
        // Clock ends without the stack listener hearing of it.
        taskManager.tasks.removeIf(task -> task.taskId == 12);
        ComposeTexts.click(activity.getWindow().getDecorView(), "Clock", 0);
        settle();
        // For a task that has ended, the tap moves nothing to the front and the activity stays
        // open. It shows a toast and drops the card.
        assertTrue(taskManager.movedToFront.isEmpty());
        assertFalse(activity.isFinishing());
        assertEquals("任务已经结束", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(texts().toString(), texts().contains("Clock"));
        assertTrue(texts().contains("Notes"));
    }

    @Test
    public void showsTheEmptyStateWithoutTasks() {
        start();
        // With an empty task list, the screen shows its empty-state text.
        assertTrue(texts().toString(), texts().contains("暂无最近任务"));
    }

    /** Start#recents: what the recents screen shows over two tasks, then after swiping Clock away and opening Notes. */
    void printRecents() {
        // Has no @Test annotation. It prints the list, then the list and removeTask calls after
        // swiping Clock away, then the tasks moved to the front after tapping Notes and whether
        // recents is finishing.
        VirtualRecentsActivity activity = startOverTwoTasks();
        System.out.println("recents: " + texts());
        swipeUp("Clock", 0.6f);
        System.out.println("after a swipe up on Clock: " + texts() + " removeTask " + taskManager.removed);
        ComposeTexts.click(activity.getWindow().getDecorView(), "Notes", 0);
        settle();
        System.out.println("after a tap on Notes: moved to front " + taskManager.movedToFront + ", recents finishing=" + activity.isFinishing());
    }

    private static void install(ComponentName activity, String label) {
        Application app = ApplicationProvider.getApplicationContext();
        // Installs a package whose application label matches the activity's label, so the card
        // text is the same whichever of the two labels the screen reads.
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = activity.getPackageName();
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = activity.getPackageName();
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity).nonLocalizedLabel = label;
    }
}
