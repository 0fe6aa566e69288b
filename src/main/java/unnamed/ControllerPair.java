package unnamed;

/** Two controls switched on together while a layout target is shown (first: PrimaryControl, second: SecondaryControl). */
public final class ControllerPair extends PairBase {
    public ControllerPair(PrimaryControl first, SecondaryControl second) {
        super(first, second);
    }
}
