/*
 * Reads a text state and shows it: kind 3 renders an editable field that writes every edit back
 * into that state, and any other kind renders read-only text.
 */
package unnamed;

/**
 * Dialog body bound to a text state: kind 3 edits it (the rename field), other kinds show it.
 */
public final class MessageText implements ComposeLambda {
    public final StateHolder state;
    public final int kind;

    public MessageText(Object state, int kind) {
        this.state = (StateHolder) state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        xe0 composer = (xe0) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The second argument is true unless the two low bits of changed equal 2; for example,
        // changed=2 gives false and changed=3 gives true.
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return UnitObject.INSTANCE;
        }
        Object value = state.getValue();
        // A null value is shown as an empty string rather than "null".
        String text = value == null ? "" : value.toString();
        if (kind == 3) {
            UiKit.textField(text, newValue -> {
                state.setValue(newValue);
                return kotlin.Unit.INSTANCE;
            }, "名称", composer);
        } else {
            UiKit.text(text, 0L, 15, false, composer);
        }
        return UnitObject.INSTANCE;
    }
}
