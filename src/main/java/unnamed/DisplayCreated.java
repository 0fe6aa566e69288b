package unnamed;

/** A virtual display to stream: the display, its mode label and whether it stays unlocked. */
public final class DisplayCreated {
    public final Object display;
    public final String mode;
    public final boolean alwaysUnlocked;

    public DisplayCreated(Object display, String mode, boolean alwaysUnlocked) {
        this.display = display;
        this.mode = mode;
        this.alwaysUnlocked = alwaysUnlocked;
    }
}
