/*
 * Concrete, final StateTrackerBase that adds nothing and uses all inherited behaviour.
 */
package unnamed;

public final class DefaultStateTracker extends StateTrackerBase {
}
