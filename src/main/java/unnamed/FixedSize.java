package unnamed;

/** A fixed size in dp (a minimum touch target of 48 dp, for instance). */
public final class FixedSize {
    public final float dp;

    public FixedSize(float dp) {
        this.dp = dp;
    }
}
