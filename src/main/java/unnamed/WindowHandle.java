package unnamed;

/** A handle to the window owner an orientation change is for (SwitchingFunction 25, 26, 28). */
public final class WindowHandle {
    public final WindowOwner owner;

    public WindowHandle(WindowOwner owner) {
        this.owner = owner;
    }
}
