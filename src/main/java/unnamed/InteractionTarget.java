package unnamed;

/** Where a pointer interaction is collected (a MutableInteractionSource's owner). */
public interface InteractionTarget {
    /** Variant 1 collects presses, 2 collects drags; returns when the collection ends. */
    Object collect(int variant, InteractionHandler handler, Object continuation);
}
