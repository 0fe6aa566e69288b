/*
 * Holds a successful virtual-display result: the handle, its mode label and whether it stays
 * unlocked.
 */
package unnamed;

/** Outcome of creating the stream's virtual display: ready to use. */
public final class DisplayReady implements LaunchResult {
    public final VirtualDisplayHandle display;
    public final String mode;
    public final boolean alwaysUnlocked;

    public DisplayReady(VirtualDisplayHandle display, String mode, boolean alwaysUnlocked) {
        this.display = display;
        this.mode = mode;
        this.alwaysUnlocked = alwaysUnlocked;
    }

    @Override
    public String toString() {
        // The display handle is left out; only the mode and the unlock flag are printed.
        return "DisplayReady(mode=" + mode + ", alwaysUnlocked=" + alwaysUnlocked + ")";
    }
}
