/*
 * Holds the value a completed call produced, as the success case of CallResult.
 */
package unnamed;

/** The call ran; its result. */
public final class CallSuccess implements CallResult {
    public final Object value;

    public CallSuccess(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "CallSuccess(value=" + value + ")";
    }
}
