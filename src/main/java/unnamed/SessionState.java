package unnamed;

/**
 * Stand-in: Compose foundation's LegacyTextFieldState as the text field node uses it: the input
 * session (forwarder, null when none is open), onValueChange (sink), the edit processor, the last
 * text layout, whether the field has focus, and the IME action callback.
 */
public final class SessionState {
    public TextInputForwarder forwarder;
    public final ValueSink sink;
    public final EditProcessor builder;
    public Object layoutResult;
    public boolean hasFocus;
    public Converter onImeAction;

    public SessionState(ValueSink sink, EditProcessor builder) {
        this.sink = sink;
        this.builder = builder;
    }
}
