package unnamed;

/** The instances a recompose scope read (its tracked instances); DispatchState drops them on release. */
public interface Tracker {
}
