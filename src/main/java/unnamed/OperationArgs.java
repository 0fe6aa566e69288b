package unnamed;

/**
 * The arguments of one operation on an operation stack, read from its first int and first object
 * (Compose's OpIterator); setObject writes those of the operation pushed last (Compose's WriteScope).
 */
public final class OperationArgs {
    public final OperationStack stack;
    public final int intIndex;
    public final int objectIndex;

    public OperationArgs(OperationStack stack, int intIndex, int objectIndex) {
        this.stack = stack;
        this.intIndex = intIndex;
        this.objectIndex = objectIndex;
    }

    public int intAt(int index) {
        return stack.intArgs[intIndex + index];
    }

    public Object objectAt(int index) {
        return stack.objectArgs[objectIndex + index];
    }

    /** Sets the object argument at index of the operation on top of the stack. */
    public static void setObject(OperationStack stack, int index, Object value) {
        ComposeOperation top = stack.opCodes[stack.opCodesSize - 1];
        stack.objectArgs[stack.objectArgsSize - top.objects + index] = value;
    }
}
