package unnamed;

/** The scroll range functions of IntrinsicSizeNode's semantics: kind 0 the scroll value, 1 its maximum, as floats. */
public final class SemanticsCallback implements Function0 {
    public final IntrinsicSizeNode node;
    public final int kind;

    public SemanticsCallback(IntrinsicSizeNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        IntrinsicState state = this.node.state;
        return (float) (this.kind == 0 ? state.valueState : state.maxValueState).getIntValue();
    }
}
