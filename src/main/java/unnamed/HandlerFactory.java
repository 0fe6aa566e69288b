package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler.createAsync: messages are not held back by sync barriers.
 */
public abstract class HandlerFactory {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
