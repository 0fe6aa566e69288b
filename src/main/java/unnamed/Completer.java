package unnamed;

/**
 * The completing side of a pending result (kotlinx's CompletableJob): complete() finishes it once;
 * later calls return false.
 */
public interface Completer {
    boolean complete();
}
