package io.github.fenmevan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

import standins.ActivityTaskManagerStandIn;
import unnamed.DisplayOwnerRegistry;
import unnamed.EventSource;
import unnamed.ExceptionPolicy;
import unnamed.SafeActivityTaskManager;
import unnamed.SpacerBlock;
import unnamed.SystemServices;

@RunWith(RobolectricTestRunner.class)
public class VirtualRecentsActivityTest {
    private final EventSource surface = new EventSource(0, 7L);
    private final ActivityTaskManagerStandIn taskManager = new ActivityTaskManagerStandIn();
    private Object services;
    private ActivityController<VirtualRecentsActivity> controller;

    @Before
    public void setUp() {
        DisplayOwnerRegistry.register(surface);
        services = ExceptionPolicy.currentState().getValue();
        ExceptionPolicy.currentState().setValue(new SystemServices(new SafeActivityTaskManager(taskManager.manager), null, null));
    }

    @After
    public void end() {
        if (controller != null) {
            controller.pause().stop().destroy();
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
        taskManager.tasks.add(ActivityTaskManagerStandIn.task(11, 0, NOTES));
        taskManager.tasks.add(ActivityTaskManagerStandIn.task(12, 0, CLOCK));
        taskManager.tasks.add(ActivityTaskManagerStandIn.task(13, 0, new ComponentName("io.github.fenmevan", "io.github.fenmevan.VirtualLauncherActivity")));
        taskManager.tasks.add(ActivityTaskManagerStandIn.task(14, 5, new ComponentName("com.example.other", "com.example.other.Main")));
        return start();
    }

    private VirtualRecentsActivity start() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), VirtualRecentsActivity.class)
                .putExtra(SpacerBlock.STATE_GENERATION, 7L).putExtra(SpacerBlock.STATE_DISPLAY, 0);
        controller = Robolectric.buildActivity(VirtualRecentsActivity.class, intent).setup();
        settle();
        return controller.get();
    }

    /** The task list loads and changes off the main thread. */
    private static void settle() {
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
        assertFalse(texts.toString(), texts.contains("com.example.other"));
        assertEquals(2, Collections.frequency(texts, "关闭"));

        ComposeTexts.click(activity.getWindow().getDecorView(), "Notes", 0);
        settle();
        assertEquals(Arrays.asList(11), taskManager.movedToFront);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingATaskRemovesItsCard() {
        VirtualRecentsActivity activity = startOverTwoTasks();
        ComposeTexts.click(activity.getWindow().getDecorView(), "关闭", 1);
        settle();
        assertEquals(Arrays.asList(12), taskManager.removed);
        assertFalse(texts().toString(), texts().contains("Clock"));
        assertTrue(texts().contains("Notes"));
    }

    @Test
    public void showsTheEmptyStateWithoutTasks() {
        start();
        assertTrue(texts().toString(), texts().contains("暂无最近任务"));
    }

    /** Start#recents: what the recents screen shows over two tasks, then after closing Clock and opening Notes. */
    void printRecents() {
        VirtualRecentsActivity activity = startOverTwoTasks();
        System.out.println("recents: " + texts());
        ComposeTexts.click(activity.getWindow().getDecorView(), "关闭", 1);
        settle();
        System.out.println("after 关闭 on Clock: " + texts() + " removeTask " + taskManager.removed);
        ComposeTexts.click(activity.getWindow().getDecorView(), "Notes", 0);
        settle();
        System.out.println("after a tap on Notes: moved to front " + taskManager.movedToFront + ", recents finishing=" + activity.isFinishing());
    }

    private static void install(ComponentName activity, String label) {
        Application app = ApplicationProvider.getApplicationContext();
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = activity.getPackageName();
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = activity.getPackageName();
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity).nonLocalizedLabel = label;
    }
}
