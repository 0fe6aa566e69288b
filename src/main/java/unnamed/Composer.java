package unnamed;

/** Compose's composer under the name most callers use; see xe0 (all members) and UiComposer (the instance). */
public class Composer extends xe0 {
    Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
