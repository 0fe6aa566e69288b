package unnamed;

/** How two rectangles must relate (SwitchingLambda 1): mode 12 accepts any overlap, others need the first's center inside the second. */
public final class ArgChecks {
    public final int mode;

    public ArgChecks(int mode) {
        this.mode = mode;
    }
}
