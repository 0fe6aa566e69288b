package unnamed;

/** One step of a TransitionPlan: two operands and the step's kind (0 checks validity, 1-4 are the transition steps). */
public final class Family {
    public final Object first;
    public final Object second;
    public final int kind;

    public Family(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
