package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.internal.connection.RealConnection;

/**
 * The connections of OkHttp's real pool seen as PooledConnections: iterating walks the pool's own
 * queue, and removing takes the connection out of the pool and ends its new exchanges, as the
 * eviction that removes it does next.
 */
public final class PoolConnections extends ConcurrentLinkedQueue<PooledConnection> {
    public final ConcurrentLinkedQueue<RealConnection> real;

    public PoolConnections(ConcurrentLinkedQueue<RealConnection> real) {
        this.real = real;
    }

    @Override
    public boolean isEmpty() {
        return real.isEmpty();
    }

    @Override
    public Iterator<PooledConnection> iterator() {
        Iterator<RealConnection> connections = real.iterator();
        return new Iterator<PooledConnection>() {
            private RealConnection current;

            @Override
            public boolean hasNext() {
                return connections.hasNext();
            }

            @Override
            public PooledConnection next() {
                current = connections.next();
                return new PooledConnection(current);
            }

            @Override
            public void remove() {
                connections.remove();
                current.setNoNewExchanges(true);
            }
        };
    }
}
