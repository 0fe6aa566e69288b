package unnamed;

/**
 * A one-argument function reference (Kotlin's FunctionReferenceImpl of arity 1), used as a
 * listener: invoke(arg) (also called as dispatch or onEvent) calls the referenced method on the
 * receiver. ServiceCommandLambda extends it with its own bodies; the network tracker reports
 * through onAddressesChanged.
 */
public class SessionListener extends FunctionReferenceBase implements Converter {
    public final int kind;

    public SessionListener(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int mergedClassId, int kind) {
        super(arity, receiver, owner, name, signature, flags, mergedClassId);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        callReferenced(argument);
        return UnitObject.INSTANCE;
    }

    /** invoke under the name the listeners' callers use. */
    public final Object dispatch(Object argument) {
        return invoke(argument);
    }

    /** invoke under the name the session's events are handed on by. */
    public final Object onEvent(Object event) {
        return invoke(event);
    }

    /** The network changed (NetworkAddressTracker): hands the new AddressState to invoke. */
    public void onAddressesChanged(Object addressState) {
        invoke(addressState);
    }
}
