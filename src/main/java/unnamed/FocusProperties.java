package unnamed;

/** Compose's FocusProperties as far as its readers go: whether the node can take focus. */
public interface FocusProperties {
    boolean getCanFocus();

    void setCanFocus(boolean value);
}
