package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * The application context for code that has no Context at hand (Shizuku probing, settings
 * writes): the process's current Application, read once from ActivityThread.
 */
public abstract class AppContext {
    private static Context context;

    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    public static synchronized Context get() {
        if (context == null) {
            try {
                Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                context = (Context) application;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application context", e);
            }
            if (context == null) {
                throw new IllegalStateException("no application context");
            }
        }
        return context;
    }
}
