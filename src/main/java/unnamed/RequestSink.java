package unnamed;

/** A recompose scope's restart block (what recomposition calls); DispatchState drops it on release. */
public interface RequestSink {
}
