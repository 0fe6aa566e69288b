package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/** An androidx Lifecycle under its obfuscated name: a(observer) adds, b(observer) removes. */
public final class b21 {
    public final Lifecycle real;

    public b21(Lifecycle real) {
        this.real = real;
    }

    public void a(Object observer) {
        real.addObserver((LifecycleObserver) observer);
    }

    public void b(Object observer) {
        real.removeObserver((LifecycleObserver) observer);
    }
}
