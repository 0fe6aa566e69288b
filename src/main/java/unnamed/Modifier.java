package unnamed;

/** Compose's Modifier under the name the cursor handle's composables (ShadowKt) use; see r71 for the members. */
public abstract class Modifier extends r71 {
    Modifier(androidx.compose.ui.Modifier real) {
        super(real);
    }
}
