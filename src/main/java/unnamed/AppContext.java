package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * The application context for code that has no Context at hand (Shizuku probing, settings
 * writes): the process's current Application, read from ActivityThread on each call, so that a
 * new Application (as each Robolectric test makes) is the one written to.
 */
public abstract class AppContext {
    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    public static Context get() {
        Context context;
        try {
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application context", e);
        }
        if (context == null) {
            throw new IllegalStateException("no application context");
        }
        return context;
    }
}
