/*
 * Renders stored content inside one of several layout wrappers, chosen by id. Cases 0 and 2 check
 * the changed mask and skip their group when told to. Case 2 remembers a nested case-0 lambda, so
 * its frame holds a bordered surface around the content. The other cases ignore the mask's value
 * and call a wrapper with fixed bits.
 */
package unnamed;

public final class ComposeContentLambda implements ComposeLambda {
    public final int id;
    public final ComposableWrapper content;

    public ComposeContentLambda(ComposableWrapper composableWrapper, int i) {
        this.id = i;
        this.content = composableWrapper;
    }

    public final Object invoke(Object composerArg, Object changed) {
        ComposableWrapper composableWrapper = this.content;
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changed).intValue();
                // Passes the low bit, and whether the two low bits differ from 2, to
                // shouldExecute; for changed = 2 that is (0, false). A false result skips to the
                // group end.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    CornerShape shape = PaddingUtils.DEFAULT_SHAPE;
                    // The colors local is read twice: once for the border color and once for the
                    // surface color.
                    Object codec = ThemeLocals.LocalColors;
                    Surfaces.surface(shape, null, ColorSpace2.create(0.0f, ((ThemeColors) composer.consume(codec)).borderColor), ((ThemeColors) composer.consume(codec)).surfaceColor, null, this.content, composer, 6, 114);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changed).getClass();
                Containers.container(composableWrapper, composer2, MiscHelpersKt.spreadBits(439));
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue2 = ((Integer) changed).intValue();
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Wraps this same content in a case-0 lambda held by rememberLambda under a
                    // fixed key, so the frame contains the surfaced content.
                    AppLayouts.contentFrame(MathUtils.rememberLambda(-1363533523, new ComposeContentLambda(composableWrapper, 0), composer3), composer3, 6);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changed).getClass();
                AppLayouts.contentSurface(composableWrapper, composer4, MiscHelpersKt.spreadBits(7));
                return unit;
            // Any id above 3 lands here.
            default:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changed).getClass();
                AppLayouts.contentFrame(composableWrapper, composer5, MiscHelpersKt.spreadBits(7));
                return unit;
        }
    }

    public ComposeContentLambda(ComposableWrapper composableWrapper, int i, int id) {
        this.id = id;
        this.content = composableWrapper;
    }
}
