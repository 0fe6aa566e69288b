package unnamed;

/** androidx core's OnApplyWindowInsetsListener (the real interface). */
public interface InsetsListener extends androidx.core.view.OnApplyWindowInsetsListener {
}
