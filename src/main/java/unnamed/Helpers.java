package unnamed;

/**
 * A clickable card (material3 Card(onClick)) around content: the browser details' refresh card;
 * and Kotlin's Throwable.addSuppressed.
 */
public abstract class Helpers {
    public static void card(ConditionSupplier onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        UiKit.clickableCard(-1327413950, onClick, c -> xe0.invokeLambda(content, c, 0), (xe0) composer);
    }

    /** Kotlin's addSuppressed: attaches the exception unless it is the same one. */
    public static void addSuppressed(Throwable target, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(target, exception);
    }
}
