package unnamed;

/** Compose's composer under another caller's name; see xe0 (all members) and UiComposer (the instance). */
public class ComposeContext extends Composer {
    ComposeContext(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
