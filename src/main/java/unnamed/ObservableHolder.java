/*
 * ObservableBase subclass that forwards its observer, and every instance shares one static
 * PairingController created with 20.
 */
package unnamed;

public final class ObservableHolder extends ObservableBase {
    public static final PairingController sharedPool = new PairingController(20);

    public ObservableHolder(Observer observer) {
        super(observer);
    }
}
