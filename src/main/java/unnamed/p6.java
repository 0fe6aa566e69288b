/*
 * Keeps the arguments of one Shadow call so that recomposition can run that call again.
 */
package unnamed;

/** Restart block of ShadowKt.Shadow (the cursor handle): reruns it with the same arguments. */
public final class p6 implements ComposeLambda {
    public final ShadowSpec content;
    public final Modifier modifier;
    public final long minTouchTargetSize;
    public final int changed;

    public p6(ShadowSpec content, Modifier modifier, long minTouchTargetSize, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.minTouchTargetSize = minTouchTargetSize;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0, the Compose force bit, is added to the saved changed flags before spreadBits
        // adjusts them. The changed argument passed to invoke is ignored, and the result is handed
        // to Shadow with the same content, modifier and size.
        ShadowKt.Shadow(this.content, this.modifier, this.minTouchTargetSize, (Composer) composer, MiscHelpersKt.spreadBits(this.changed | 1));
        return UnitObject.INSTANCE;
    }
}
