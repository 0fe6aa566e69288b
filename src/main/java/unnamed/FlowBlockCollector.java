package unnamed;

/**
 * The body of a snapshot flow: block, re-read whenever the snapshot state it reads changes.
 */
public final class FlowBlockCollector {
    public final kotlin.jvm.functions.Function0<?> block;

    public FlowBlockCollector(kotlin.jvm.functions.Function0<?> block, Object completion) {
        this.block = block;
    }
}
