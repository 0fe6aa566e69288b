package unnamed;

/** The focus owner as a focus search reads it: activeTarget is the focus target that has focus. */
public class FocusManagerNode extends FocusOwner {
    public FocusTargetNode activeTarget() {
        return activeTarget;
    }
}
