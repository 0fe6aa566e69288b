/*
 * Wraps a WindowInsetsCompat.Builder that starts either empty or seeded from existing insets.
 * build() returns the insets set so far.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** WindowInsetsCompat's builder implementation: collects insets and builds the WindowInsetsCompat. */
public class BaseConfig {
    public final WindowInsetsCompat.Builder builder;

    public BaseConfig() {
        this.builder = new WindowInsetsCompat.Builder();
    }

    public BaseConfig(WindowInsetsCompat insets) {
        // Seeding from existing insets lets callers replace some inset types while keeping all the
        // others.
        this.builder = new WindowInsetsCompat.Builder(insets);
    }

    public WindowInsetsCompat build() {
        return this.builder.build();
    }
}
