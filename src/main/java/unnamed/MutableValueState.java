package unnamed;

/** A snapshot state holding one value (the real MutableState); reads in composition subscribe. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MutableValueState {
    public final androidx.compose.runtime.MutableState real;

    public MutableValueState(androidx.compose.runtime.MutableState real) {
        this.real = real;
    }

    public Object getValue() {
        return real.getValue();
    }
}
