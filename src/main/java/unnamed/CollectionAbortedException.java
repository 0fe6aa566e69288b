package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Ends a flow collection early (kotlinx's AbortFlowException), as first { } does once its value is
 * found; owner is the collector that threw it.
 */
public final class CollectionAbortedException extends CancellationException {
    public final Object owner;

    public CollectionAbortedException(Object owner) {
        super("flow collection aborted");
        this.owner = owner;
    }
}
