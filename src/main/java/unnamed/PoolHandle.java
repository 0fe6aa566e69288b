package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.ConnectionPool;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.connection.RealConnectionPool;

/**
 * The signaling client's okhttp3.ConnectionPool with its delegate, OkHttp's RealConnectionPool,
 * as the service empties it: a SharedHolder whose session is the pool's connections and whose lock
 * is its cleanup queue. The two are private fields of OkHttp's pool, read once here.
 */
public final class PoolHandle {
    public final ConnectionPool real;
    public final SharedHolder delegate;

    public PoolHandle(ConnectionPool real) {
        this.real = real;
        RealConnectionPool pool = real.getDelegate$okhttp();
        this.delegate = new SharedHolder(3, new CleanupQueue((TaskQueue) field(pool, "cleanupQueue")),
                new PoolConnections((ConcurrentLinkedQueue) field(pool, "connections")));
    }

    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("OkHttp's connection pool has no " + name, e);
        }
    }
}
