package unnamed;

/** A recompose scope's anchor in the slot table; DispatchState drops it on release. */
public interface ResponseSink {
}
