package unnamed;

/** A continuation under the name ChannelIterator.hasNext2 takes its caller's frame by (see ev). */
public interface SuspendContinuation extends ev {
}
