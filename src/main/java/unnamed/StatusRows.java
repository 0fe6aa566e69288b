package unnamed;

/**
 * Rows of the status cards: statusRow is a coloured state line (tappable, with a hint, when an
 * action is given); section is a padded card around content.
 */
@SuppressWarnings("rawtypes")
public abstract class StatusRows {
    public static void statusRow(String text, long color, Object modifier, Object onClick, String clickLabel, boolean emphasized,
            xe0 composer, int changed, int defaults) {
        if (onClick != null) {
            UiKit.clickableCard(-1164915570, (kotlin.jvm.functions.Function0) onClick, c -> {
                UiKit.text(text, color, 16, true, c);
                if (clickLabel != null) {
                    UiKit.text(clickLabel, 0L, 12, false, c);
                }
            }, composer);
        } else {
            UiKit.text(text, color, 16, true, composer);
        }
    }

    public static void section(Object modifier, float spacing, Object content, xe0 composer, int changed) {
        UiKit.card(1735207231, c -> xe0.invokeLambda(content, c, 0), composer);
    }
}
