/*
 * A two-argument function used in composition, with two roles chosen by kind. Kind 0 calls
 * ShellContent.shellUnit with the stored Modifier2. Any other kind draws one item of a lazy list,
 * by finding the interval that holds the stored index and invoking that interval's content.
 */
package unnamed;

public final class ShellLambda extends IndexedKey implements ComposeLambda {
    public final int kind;
    public final Object shellState;
    public final int flagsOrIndex;

    /**
     * flagsOrIndex holds change flags for kind 0 and a global item index for the other kind.
     */
    public ShellLambda(int flagsOrIndex, int kind, Object shellState) {
        super(2);
        this.kind = kind;
        this.shellState = shellState;
        this.flagsOrIndex = flagsOrIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on before the flags go through spreadBits.
                ShellContent.shellUnit((Modifier2) this.shellState, composer, MiscHelpersKt.spreadBits(this.flagsOrIndex | 1));
                return UnitObject.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer2.O(intValue & 1, (intValue & 3) != 2)) {
                    // The interval is found from the global index, and its startIndex is
                    // subtracted below.
                    LazyListRange lazyListRange = ((LazyItemsProvider) this.shellState).intervalContent.intervals.intervalAt(this.flagsOrIndex);
                    // Turns the global index into a position inside its interval: index 7 in an
                    // interval starting at 5 becomes item 2.
                    int i = this.flagsOrIndex - lazyListRange.startIndex;
                    ((ComposableWrapper) lazyListRange.items.pendingScopes).invokeWithTwoValues(ItemScopeHolder.INSTANCE, Integer.valueOf(i), composer2, Integer.valueOf(6));
                } else {
                    composer2.R();
                }
                return UnitObject.INSTANCE;
        }
    }
}
