/*
 * Two-argument function reference to SemaphoreSupport.createSegment; apply builds a new
 * SemaphoreSegment from a long id and the previous segment.
 */
package unnamed;

public final class SegmentFactory extends FunctionReferenceBase implements ComposeLambda {
    /**
     * The single shared instance, with arity 2 and the reference's owner, name and JVM signature
     * passed to the base class.
     */
    public static final SegmentFactory m = new SegmentFactory(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object apply(Object obj, Object obj2) {
        long id = ((Number) obj).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) obj2;
        int segmentSize = SemaphoreSupport.segmentSize;
        // The third constructor argument is always 0 here.
        return new SemaphoreSegment(id, previous, 0);
    }

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
