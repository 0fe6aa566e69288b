package unnamed;

/**
 * Another name of a coroutine scope (CoroutineScope, the real kotlinx one). The scope names form
 * one chain CoroutineScope <- CoroutineScopeHandle <- ScopeHandle <- ProvidedScope <- AppScope <-
 * TaskScope, so a TaskScope (what the scope factories return) answers to all of them.
 */
public interface CoroutineScopeHandle extends CoroutineScope {
}
