package unnamed;

/** kotlinx's FlowCollector under the name FlowOperations.runCollect takes its collector by. */
public interface CollectorHolder extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
