package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/** An androidx Lifecycle under its obfuscated name: a(observer) and d(observer) add, b(observer) removes. */
public final class b21 {
    public final Lifecycle real;

    public b21(Lifecycle real) {
        this.real = real;
    }

    public void a(Object observer) {
        real.addObserver((LifecycleObserver) observer);
    }

    /** Adds an observer, as a(observer) does; the name a ComponentActivity lazy (rp) calls it by. */
    public void d(Object observer) {
        a(observer);
    }

    public void b(Object observer) {
        real.removeObserver((LifecycleObserver) observer);
    }
}
