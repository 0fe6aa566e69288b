package unnamed;

import java.util.concurrent.CancellationException;

public interface ul extends w32 {
    /**
     * A constant on the interface, so every implementation sees the same tl.a.
     */
    tl b = tl.a;

    void c(CancellationException cancellationException);

    Object f(jc2 continuation);

    Object h();

    ej iterator();

    Object v(cp continuation);
}
