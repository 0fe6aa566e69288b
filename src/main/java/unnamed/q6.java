package unnamed;

/** Restart block of ShadowKt.ShadowBackdrop (the drawn cursor handle): reruns it with the same arguments. */
public final class q6 implements ComposeLambda {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public q6(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ShadowKt.ShadowBackdrop(this.modifier, (Composer) composer, MiscHelpersKt.spreadBits(this.changed | 1), this.defaults);
        return UnitObject.INSTANCE;
    }
}
