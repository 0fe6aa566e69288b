/*
 * Three dispatch states: not yet known, dispatching, and not dispatching.
 */
package unnamed;

public enum DispatchState2 {
    Unknown,
    Dispatching,
    NotDispatching
}
