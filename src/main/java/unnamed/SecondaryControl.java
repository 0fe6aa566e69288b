package unnamed;

/** The second control of a ControllerPair: can be switched on and off. */
public interface SecondaryControl {
    void setActive(boolean active);
}
