package unnamed;

/** The first control of a ControllerPair: can be switched on and off. */
public interface PrimaryControl {
    void setActive(boolean active);
}
