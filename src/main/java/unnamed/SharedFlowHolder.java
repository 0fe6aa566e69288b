package unnamed;

/** kotlinx's SharedFlow under the name FlowOperations.runCollect collects. */
public interface SharedFlowHolder extends kotlinx.coroutines.flow.SharedFlow {
}
