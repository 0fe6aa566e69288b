/*
 * Passes its optional window insets straight to BaseConfig and adds nothing else.
 */
package unnamed;

public class ConfigurableBase extends BaseConfig {

    public ConfigurableBase() {
        super();
    }

    public ConfigurableBase(final androidx.core.view.WindowInsetsCompat insets) {
        super(insets);
    }
}
