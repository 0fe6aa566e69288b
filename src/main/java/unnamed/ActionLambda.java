/*
 * Packs one of three composable calls into a two-argument lambda. The id given at construction
 * picks which call invoke makes. The target and argument are cast to that call's parameter types,
 * and flags feed the final bit mask. invoke always returns Unit.INSTANCE.
 */
package unnamed;

public final class ActionLambda implements ComposeLambda {
    public final int id;
    public final Object target;
    public final Object argument;
    public final int flags;

    public ActionLambda(int flags, int id, Object target, Object argument) {
        this.id = id;
        this.target = target;
        this.argument = argument;
        this.flags = flags;
    }

    public final Object invoke(Object composerArg, Object changed) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        int flagBits = this.flags;
        Object argumentValue = this.argument;
        Object targetValue = this.target;
        switch (i) {
            // Calls the stored wrapper with the argument. Here the 1 is ORed in after spreadBits,
            // while the other two cases OR it into flags before spreadBits.
            case 0:
                ComposableWrapper composableWrapper = (ComposableWrapper) targetValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                composableWrapper.invoke(argumentValue, composer, MiscHelpersKt.spreadBits(flagBits) | 1);
                return unit;
            case 1:
                LocalValue localValue = (LocalValue) targetValue;
                ComposeLambda composeLambda = (ComposeLambda) argumentValue;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changed).getClass();
                Widgets.provideLocal(localValue, composeLambda, composer2, MiscHelpersKt.spreadBits(flagBits | 1));
                return unit;
            // Any id other than 0 or 1 lands here, and target must then be an array of locals.
            default:
                LocalValue[] localValues = (LocalValue[]) targetValue;
                ComposeLambda composeLambda2 = (ComposeLambda) argumentValue;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changed).getClass();
                Widgets.provideLocals(localValues, composeLambda2, composer3, MiscHelpersKt.spreadBits(flagBits | 1));
                return unit;
        }
    }
}
