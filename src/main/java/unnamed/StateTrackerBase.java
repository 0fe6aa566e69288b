package unnamed;

/** Base of the state trackers (DefaultStateTracker). */
public abstract class StateTrackerBase {
}
