package unnamed;

/**
 * kotlinx's DisposableHandle under the app's name: dispose() unregisters a completion handler.
 */
public interface CompletionHandle extends kotlinx.coroutines.DisposableHandle {
}
