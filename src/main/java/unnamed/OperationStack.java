package unnamed;

import java.util.Arrays;

/**
 * The operations of a change list and their arguments, in three growing arrays (Compose's
 * Operations). push adds an operation with room for its arguments, which the caller then sets at
 * the top of intArgs and objectArgs.
 */
public final class OperationStack {
    public ComposeOperation[] opCodes = new ComposeOperation[16];
    public int opCodesSize;
    public int[] intArgs = new int[16];
    public int intArgsSize;
    public Object[] objectArgs = new Object[16];
    public int objectArgsSize;

    public void push(ComposeOperation operation) {
        if (opCodesSize == opCodes.length) {
            opCodes = Arrays.copyOf(opCodes, opCodesSize * 2);
        }
        opCodes[opCodesSize++] = operation;
        int ints = intArgsSize + operation.ints;
        if (ints > intArgs.length) {
            intArgs = Arrays.copyOf(intArgs, Math.max(ints, intArgs.length * 2));
        }
        intArgsSize = ints;
        int objects = objectArgsSize + operation.objects;
        if (objects > objectArgs.length) {
            objectArgs = Arrays.copyOf(objectArgs, Math.max(objects, objectArgs.length * 2));
        }
        objectArgsSize = objects;
    }
}
