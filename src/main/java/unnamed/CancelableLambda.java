/*
 * One function object with two behaviours chosen by kind: kind 0 cancels the CancellableCall it
 * was built with each time it is invoked, and kind 1 copies a Boolean argument into the attached
 * flag of a TouchController held in textFieldState.
 */
package unnamed;

public final class CancelableLambda implements Converter {
    public final int kind;
    public Object textFieldState;

    public CancelableLambda(CancellableCall call) {
        this.kind = 0;
        this.textFieldState = call;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind is fixed by the constructor: the call-taking one sets 0, and the no-argument one
        // sets 1.
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                ((CancellableCall) this.textFieldState).cancel();
                return UnitObject.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                TouchController touchController = (TouchController) this.textFieldState;
                // The no-argument constructor leaves textFieldState null, so nothing is written
                // until a TouchController is stored in that public field.
                if (touchController != null) {
                    touchController.attached = booleanValue;
                }
                return UnitObject.INSTANCE;
        }
    }

    public CancelableLambda() {
        this.kind = 1;
    }
}
