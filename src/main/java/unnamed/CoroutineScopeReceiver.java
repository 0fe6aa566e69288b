package unnamed;

/** kotlinx's CoroutineScope under the name FlowOperations.runCollect takes its owner by. */
public interface CoroutineScopeReceiver extends CoroutineScope {
}
