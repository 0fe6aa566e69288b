/*
 * A single empty modifier built on Compose's Modifier.Companion, reachable as INSTANCE or
 * instance.
 */
package unnamed;

/** The empty Modifier (Modifier companion object). */
public final class DefaultModifier extends Modifier2 {
    public static final DefaultModifier INSTANCE = new DefaultModifier();
    public static final DefaultModifier instance = INSTANCE;

    private DefaultModifier() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
