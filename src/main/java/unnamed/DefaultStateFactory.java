package unnamed;

/**
 * The initial states of the connect-browser dialog (rememberSaveable init): 20 the connection
 * input (""), 21 whether the QR scan dialog shows (false).
 */
public final class DefaultStateFactory implements ConditionSupplier {
    public final int kind;

    public DefaultStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ObservableState(kind == 21 ? (Object) Boolean.FALSE : "");
    }
}
