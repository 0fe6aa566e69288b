/*
 * Composable lambda that draws a list of items with a modifier by passing both, along with the
 * composer it receives, to MathUtils.listContent. The changed-flags argument is only null-checked.
 * Both index values make the same call, with flags from spreadBits(1).
 */
package unnamed;

import java.util.List;

public final class ListContentLambda implements ComposeLambda {
    public final int index;
    public final List items;
    public final Modifier2 modifier;

    @Override
    public final Object invoke(Object composerArg, Object changedValue) {
        int index = this.index;
        UnitObject unit = UnitObject.INSTANCE;
        Modifier2 modifier = this.modifier;
        List items = this.items;
        Composer composer = (Composer) composerArg;
        ((Integer) changedValue).getClass();
        switch (index) {
            case 0:
                MathUtils.listContent(items, modifier, composer, MiscHelpersKt.spreadBits(1));
                return unit;
            default:
                MathUtils.listContent(items, modifier, composer, MiscHelpersKt.spreadBits(1));
                return unit;
        }
    }

    public ListContentLambda(List items, Modifier2 modifier, int i, int index) {
        this.index = index;
        this.items = items;
        this.modifier = modifier;
    }
}
