package unnamed;

/**
 * A one-argument function reference (Kotlin's FunctionReferenceImpl of arity 1), used as a
 * listener: invoke(arg) calls the referenced method on the receiver. ServiceCommandLambda extends it
 * with its own bodies; the network tracker reports through onAddressesChanged.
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

    /** The network changed (NetworkAddressTracker): hands the new AddressState to invoke. */
    public void onAddressesChanged(Object addressState) {
        invoke(addressState);
    }
}
