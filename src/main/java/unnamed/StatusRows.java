package unnamed;

/**
 * Rows of the status cards: statusRow is a coloured state line (tappable, with a hint, when an
 * action is given); section is a padded card around content.
 */
@SuppressWarnings("rawtypes")
public abstract class StatusRows {
    public static void statusRow(String text, long color, Object modifier, Object onClick, String clickLabel, boolean emphasized,
            xe0 composer, int changed, int defaults) {
        UiKit.either(-1164915571, onClick != null, x -> UiKit.clickableCard(-1164915570, (kotlin.jvm.functions.Function0) onClick, c -> {
            UiKit.text(text, color, 16, true, c);
            UiKit.optional(-1164915569, clickLabel != null, l -> UiKit.text(clickLabel, 0L, 12, false, l), c);
        }, x), x -> UiKit.text(text, color, 16, true, x), composer);
    }

    public static void section(Object modifier, float spacing, Object content, xe0 composer, int changed) {
        UiKit.card(1735207231, c -> xe0.invokeLambda(content, c, 0), composer);
    }
}
