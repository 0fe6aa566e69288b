package unnamed;

/**
 * A fixed text as composable content: kind 0 a dialog title, 1 a dialog's body text, 4 a top
 * bar title.
 */
public final class TitleContent implements ComposeLambda {
    public final String text;
    public final int kind;

    public TitleContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        xe0 composer = (xe0) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return UnitObject.INSTANCE;
        }
        switch (kind) {
            case 0:
                UiKit.text(text, 0L, 20, true, composer);
                break;
            case 4:
                UiKit.text(text, 0L, 22, true, composer);
                break;
            default:
                UiKit.text(text, 0L, 15, false, composer);
                break;
        }
        return UnitObject.INSTANCE;
    }
}
