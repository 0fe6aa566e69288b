package unnamed;

import java.util.concurrent.Executor;

/**
 * androidx ComponentActivity as its lazy initializers (rp) read it: k runs the fully-drawn report
 * on the UI thread, f and a() are its lifecycle. It is a BackTaskRunner, so the back-dispatch hook
 * (j6, sp) acts on it.
 */
public abstract class bq extends BackTaskRunner {
    public final Executor k = this::runOnUiThread;
    public final b21 f = new b21(getLifecycle());

    public final b21 a() {
        return f;
    }
}
