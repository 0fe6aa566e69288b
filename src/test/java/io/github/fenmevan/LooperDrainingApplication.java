package io.github.fenmevan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.time.Duration;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The application of every Robolectric run here (robolectric.properties): the app declares none, so
 * it is the plain Application, plus one step after each test. Compose's main dispatcher is one per
 * JVM: it posts one callback to the main looper (and a frame callback) and posts again only once
 * that has run. Robolectric empties the main looper after each test, so a callback still waiting
 * then (a destroyed activity's effects resume to be cancelled) would be lost and Compose would
 * recompose nothing in the tests after it. The tasks due within the next second run first.
 */
public class LooperDrainingApplication extends Application implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long until = SystemClock.uptimeMillis() + 1000;
        for (int i = 0; i < 1000; i++) {
            Duration next = main.getNextScheduledTaskTime();
            if (next.isZero() || next.toMillis() > until) {
                return;
            }
            main.runToNextTask();
        }
    }
}
