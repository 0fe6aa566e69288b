package unnamed;

/** Kotlin's Ref.ObjectRef: one mutable value shared by reference. */
public class ValueHolder {
    public Object value;

    public ValueHolder() {
    }

    public ValueHolder(Object value) {
        this.value = value;
    }

    /**
     * The response of a call for which this holder is the callback (OkHttp's web socket connect
     * callback): handed on to the web socket that value holds.
     */
    public void onResponse(CallExecutor call, CallResponse response) {
        ((FailureSink) value).onResponse(response);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
