/*
 * Enumerates three focus states, separating unfocused empty from unfocused non-empty.
 */
package unnamed;

public enum FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty;

    FocusState() {
    }
}
