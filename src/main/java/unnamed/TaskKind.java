/*
 * Distinguishes launcher tasks from recents tasks; holds no data.
 */
package unnamed;

public enum TaskKind {
    LAUNCHER,
    RECENTS
}
