package io.github.fenmevan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import kotlin.coroutines.ContinuationInterceptor;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The application of every Robolectric run here (robolectric.properties): the app declares none, so
 * it is the plain Application, plus a step around each test. Compose's main dispatcher is one per
 * JVM: it posts one callback to the main looper (and a frame callback) and posts again only once
 * that has run. Robolectric empties the main looper after each test, so a callback still waiting
 * then (a destroyed activity's effects resume to be cancelled) would be lost and Compose would
 * recompose nothing in the tests after it. After each test the tasks due within the next second
 * run; before each, a callback that the dispatcher still waits on is posted again.
 */
public class LooperDrainingApplication extends Application implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
        // A background thread may have posted one after the last test's tasks ran.
        try {
            Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
            synchronized (field(dispatcher, "lock")) {
                Object callback = field(dispatcher, "dispatchCallback");
                if ((Boolean) field(dispatcher, "scheduledTrampolineDispatch")) {
                    ((Handler) field(dispatcher, "handler")).post((Runnable) callback);
                }
                if ((Boolean) field(dispatcher, "scheduledFrameDispatch")) {
                    ((Choreographer) field(dispatcher, "choreographer")).postFrameCallback((Choreographer.FrameCallback) callback);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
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
