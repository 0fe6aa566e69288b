package unnamed;

/**
 * One choice of the run-orientation editor: a radio mark, the title and what it means; tapping
 * selects it (when enabled).
 */
@SuppressWarnings("rawtypes")
public abstract class OptionRows {
    public static void radioOption(String title, String description, boolean selected, boolean enabled, ConditionSupplier onSelect,
            Object composerArg, int changed) {
        xe0 composer = (xe0) composerArg;
        UiKit.clickableCard(-1637263931, () -> {
            if (enabled) {
                onSelect.invoke();
            }
            return kotlin.Unit.INSTANCE;
        }, c -> {
            UiKit.row(-1637263929, 8.0f, r -> {
                UiKit.text(selected ? "◉" : "○", 0L, 18, false, r);
                UiKit.text(title, 0L, 16, selected, r);
            }, c);
            UiKit.text(description, 0L, 12, false, c);
        }, composer);
    }
}
