package unnamed;

import java.util.concurrent.CancellationException;

public interface ul extends w32 {
    /**
     * A constant on the interface, so every implementation sees the same ChannelDefaults.INSTANCE.
     */
    ChannelDefaults b = ChannelDefaults.INSTANCE;

    void c(CancellationException cancellationException);

    Object f(jc2 continuation);

    Object h();

    ej iterator();

    Object v(ContinuationImpl continuation);
}
